/*
 * Shows an image in an ImageView from a string that is either a key for an image bundled with the
 * app or a remote URL. setURLAsImageView clears the view and cancels its pending Picasso request.
 * It then asks ifUrlIsNamedImageSetImageView to match the string against a fixed list of keys, and
 * only when none matches does it hand the string to Picasso to download. The class keeps no
 * fields; the only state carried across calls is the per-view request tracking inside the shared
 * Picasso instance.
 */
package com.fenlator.JustPlay;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Has only static methods, so callers need no instance.
 */
public class DownloadImageTask {

    /**
     * A null view is ignored. A pending download for the view is cancelled and the drawable is
     * cleared before anything else, so a reused view never keeps or later gets its previous image.
     * A null or empty string leaves the view blank.
     */
    public static void setURLAsImageView(Context context, ImageView imageView, String urlString) {

        if (imageView == null) {
            return;
        }

        // Picasso.with returns one shared instance, so this cancel reaches a request that an
        // earlier call started for the same view.
        Picasso.with(context).cancelRequest(imageView);
        imageView.setImageDrawable(null);

        // The null test must come first, because the string switch in the lookup throws
        // NullPointerException on a null string.
        if (urlString != null && !urlString.equals("")) {
            // Keys are tried before any network call, so a matching key is shown at once from
            // resources and never goes to Picasso.
            if (!ifUrlIsNamedImageSetImageView(context, urlString, imageView)) {
                // Picasso loads and decodes off the main thread and sets the image later, and this
                // call itself must be made on the main thread. No placeholder or error image is
                // given, so the view stays blank while loading and if the load fails.
                Picasso.with(context).load(urlString).into(imageView);
            }
        }
    }

    /**
     * Maps fixed key strings to drawables shipped with the app. It returns true once the view has
     * been set and false when no key matches, so the caller treats the string as a URL.
     */
    private static boolean ifUrlIsNamedImageSetImageView(Context context, String urlString,
                                                         ImageView imageView) {
        // A string switch matches by exact, case-sensitive equality. A key with other casing or
        // extra spaces returns false and is then loaded as a URL. Every case uses a drawable with
        // the same name as its key, so a new bundled image needs both the resource and a matching
        // case here.
        switch (urlString) {
            case "sport_padel":
                // Context must be non-null whenever a key matches, since its resources are read
                // here. Resources.getDrawable with only an id resolves the image without a theme.
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.sport_padel));
                // Each case returns right after setting the drawable, so there is no fall-through
                // and the lookup ends at the first match.
                return true;
            case "sport_football":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.sport_football));
                return true;
            case "sport_flag_football":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.sport_flag_football));
                return true;
            case "sport_volleyball":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.sport_volleyball));
                return true;
            case "sport_basketball":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.sport_basketball));
                return true;
            case "sport_pickleball":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.sport_pickleball));
                return true;
            case "sport_netball":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.sport_netball));
                return true;
            case "sport_touch_rugby":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.sport_touch_rugby));
                return true;
            case "nikola_jokic":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.nikola_jokic));
                return true;
            case "cantona":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.cantona));
                return true;
            case "michael_jordan":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.michael_jordan));
                return true;
            case "kompany":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.kompany));
                return true;
            case "ronaldo":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.ronaldo));
                return true;
            case "kobe_bryant":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.kobe_bryant));
                return true;
            // City keys must include the city_ prefix and use underscores between words. A bare
            // city name matches nothing here and goes to Picasso.
            case "city_brussels":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_brussels));
                return true;
            case "city_austin":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_austin));
                return true;
            case "city_vienna":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_vienna));
                return true;
            case "city_berlin":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_berlin));
                return true;
            case "city_boston":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_boston));
                return true;
            case "city_dallas":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_dallas));
                return true;
            case "city_dublin":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_dublin));
                return true;
            case "city_glasgow":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_glasgow));
                return true;
            case "city_madrid":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_madrid));
                return true;
            case "city_belfast":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_belfast));
                return true;
            case "city_tulsa":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_tulsa));
                return true;
            case "city_toronto":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_toronto));
                return true;
            case "city_philadelphia":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_philadelphia));
                return true;
            case "city_phoenix":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_phoenix));
                return true;
            case "city_orlando":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_orlando));
                return true;
            case "city_new_york":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_new_york));
                return true;
            case "city_miami":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_miami));
                return true;
            case "city_los_angeles":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_los_angeles));
                return true;
            case "city_leeds":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_leeds));
                return true;
            case "city_houston":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_houston));
                return true;
            case "city_edinburgh":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_edinburgh));
                return true;
            case "city_detroit":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_detroit));
                return true;
            case "city_grand_rapids":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_grand_rapids));
                return true;
            case "city_chicago":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_chicago));
                return true;
            case "city_birmingham":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_birmingham));
                return true;
            case "city_baltimore":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_baltimore));
                return true;
            case "city_bay_area":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_bay_area));
                return true;
            case "city_atlanta":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_atlanta));
                return true;
            case "city_auckland":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_auckland));
                return true;
            case "city_san_antonio":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_san_antonio));
                return true;
            case "city_seattle":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_seattle));
                return true;
            case "city_paris":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_paris));
                return true;
            case "city_portland":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_portland));
                return true;
            case "city_liverpool":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_liverpool));
                return true;
            case "city_washington_dc":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_washington_dc));
                return true;
            case "city_jacksonville":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_jacksonville));
                return true;
            case "city_san_diego":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_san_diego));
                return true;
            case "city_minneapolis":
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable
                        .city_minneapolis));
                return true;

            // Only these four exact numbered keys match. A string such as netball5 falls through
            // to the URL path.
            case "netball1":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.netball1));
                return true;
            case "netball2":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.netball2));
                return true;
            case "netball3":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.netball3));
                return true;
            case "netball4":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.netball4));
                return true;
            // Case order in a string switch has no effect. A duplicated key would not compile, so
            // each key maps to exactly one drawable.
            case "wilfredo_leon":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.wilfredo_leon));
                return true;
            case "yuji_nishida":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.yuji_nishida));
                return true;
            case "lcubronze":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.lcubronze));
                return true;
            case "alexmorgan":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.alexmorgan));
                return true;
            case "son":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.son));
                return true;
            case "cristiano":
                imageView.setImageDrawable(context.getResources().
                        getDrawable(R.drawable.cristiano));
                return true;
            case "marquez":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.marquez));
                return true;
            case "hopesolo":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.hopesolo));
                return true;
            case "adahegerberg":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.adahegerberg));
                return true;
            case "kim_yeon_koung":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.kim_yeon_koung));
                return true;
            case "yorke":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.yorke));
                return true;
            case "wendierenard":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.wendierenard));
                return true;
            case "cristinasinclair":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.cristinasinclair));
                return true;
            case "karch_kiraly":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.karch_kiraly));
                return true;
            case "giba":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.giba));
                return true;
            case "messi":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.messi));
                return true;
            case "samantha_bricio":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.samantha_bricio));
                return true;
            case "misty_may_treanor":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.misty_may_treanor));
                return true;
            case "kerri_walsh":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.kerri_walsh));
                return true;
            case "steph_curry":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.steph_curry));
                return true;
            case "salah":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.salah));
                return true;
            case "crystaldunn":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.crystaldunn));
                return true;
            case "marta":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.marta));
                return true;
            case "miahamm":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.miahamm));
                return true;
            case "pirlo":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.pirlo));
                return true;
            case "yao_ming":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.yao_ming));
                return true;
            case "kareem_abdul_jabbar":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.kareem_abdul_jabbar));
                return true;
            case "shaquille_oneal":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.shaquille_oneal));
                return true;
            case "henry":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.henry));
                return true;
            case "magic_johnson":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.magic_johnson));
                return true;
            case "lebron_james":
                imageView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.lebron_james));
                return true;
        }
        // Reached only when no key matched. The view is still empty from the caller's clearing
        // step, and the caller then loads the string through Picasso.
        return false;
    }
}
