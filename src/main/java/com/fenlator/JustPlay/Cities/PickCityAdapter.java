/*
 * Supplies the rows of the city-or-sport picker list, one row per City or Sport added, shown in
 * the order they were added. addCity and addSport append to mData and record the new row's
 * position in a per-type set. getItemViewType reads those sets. getView inflates the shared cell
 * layout once per new view, caches its child views in a ViewHolder tag, and fills the texts and
 * background image from the item at that position.
 */
package com.fenlator.JustPlay.Cities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlator.JustPlay.DownloadImageTask;
import com.fenlator.JustPlay.R;

import java.util.ArrayList;
import java.util.TreeSet;

class PickCityAdapter extends BaseAdapter {
    
    private LayoutInflater mInflater;
    private Context context;

    /**
     * Holds both City and Sport objects side by side; the position sets below tell getView which
     * cast applies to each row.
     */
    private ArrayList<Object> mData = new ArrayList<>();

    /**
     * Row positions that hold cities or sports. Each position is recorded as mData.size() just
     * before the append, so the first item added sits at position 0.
     */
    private TreeSet<Integer> sectionCity = new TreeSet<>();
    private TreeSet<Integer> sectionSport = new TreeSet<>();

    private static final int TYPE_CITY = 0;
    private static final int TYPE_SPORT = 1;


    public PickCityAdapter(Context context) {
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }
    
    
    public void addCity(final City city) {
        sectionCity.add(mData.size());
        mData.add(city);
        notifyDataSetChanged();
    }
    
    public void addSport(final Sport sport) {
        sectionSport.add(mData.size());
        mData.add(sport);
        notifyDataSetChanged();
    }
    

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A position found in neither set is treated as a sport row.
        return sectionCity.contains(position) ? TYPE_CITY : sectionSport.contains(position) ? TYPE_SPORT : TYPE_SPORT;
    }

    @Override
    public int getViewTypeCount() {
        // Two types let ListView hand getView a recycled convertView only from a row of the same
        // type.
        return 2;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        
        View rowView = convertView;
        int type = getItemViewType(position);

        // Populate a new cell or reuse an old one from memory.
        if (convertView == null) {
            // Create view and holder.
            rowView = mInflater.inflate(R.layout.cell_city, null);
            
            // The child views are looked up once per inflated view and kept in its tag, so
            // recycled rows skip findViewById.
            final ViewHolder holder = new ViewHolder();
            holder.cityName = rowView.findViewById(R.id.cityName);
            holder.secondCityName = rowView.findViewById(R.id.secondCityName);
            holder.backgroundImage = rowView.findViewById(R.id.backgroundImage);
            rowView.setTag(holder);
        }
        
        // Get the holder, now the view has been created.
        ViewHolder holder = (ViewHolder) rowView.getTag();
        
        switch (type) {
            case TYPE_CITY:
                City city = (City) mData.get(position);

                // Set elements of view based on type and data.
                holder.cityName.setText(city.getDisplayResourceName());
                // setText with an int looks it up as a string resource ID, so these City getters
                // must return R.string values.
                holder.secondCityName.setText(city.getDisplayResourceSecondName());

                // Set the background image.
                DownloadImageTask.setURLAsImageView(context, holder.backgroundImage, city.getImageName());
                break;
            case TYPE_SPORT:
                Sport sport = (Sport) mData.get(position);

                // Set elements of view based on type and data.
                holder.cityName.setText(sport.getDisplayResourceName());

                // Set the background image.
                DownloadImageTask.setURLAsImageView(context, holder.backgroundImage, sport.getImageName());
                break;
        }
        
        return rowView;
    }
    
    public static class ViewHolder {
        public TextView cityName;
        public TextView secondCityName;
        
        public ImageView backgroundImage;
    }
}
