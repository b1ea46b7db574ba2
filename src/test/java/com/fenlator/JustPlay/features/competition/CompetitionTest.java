/*
 * Tests the competition feature's models and view holders. TeamScorer must survive a Parcel round
 * trip with its list of Goals, and toMap must carry only its four plain fields. Each view holder
 * must bind the views with the expected ids in its layout.
 */
package com.fenlator.JustPlay.features.competition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlator.JustPlay.R;
import com.fenlator.JustPlay.features.competition.domain.models.Goals;
import com.fenlator.JustPlay.features.competition.domain.models.TeamScorer;
import com.fenlator.JustPlay.features.competition.plugins.customComponents.standings.viewholder.StandingsClubViewHolder;
import com.fenlator.JustPlay.features.competition.plugins.viewholders.AllCompetitionsListViewHolder;
import com.fenlator.JustPlay.features.competition.plugins.viewholders.AllCompetitionsViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class CompetitionTest {

    /**
     * Writes to a fresh parcel, rewinds it and reads a new TeamScorer back through CREATOR.
     */
    private TeamScorer roundTrip(TeamScorer scorer) {
        Parcel parcel = Parcel.obtain();
        scorer.writeToParcel(parcel, 0);
        // Without rewinding, reading would start at the end of the written data.
        parcel.setDataPosition(0);
        TeamScorer read = TeamScorer.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    private View inflate(int layout) {
        // A parent with a layout manager lets the inflated root get RecyclerView layout params.
        // attachToRoot is false, as when an adapter inflates a cell.
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    @Test
    public void teamScorerParcelsWithItsGoals() {
        TeamScorer scorer = new TeamScorer("t1", "Ann", "ann.png", 2,
                Arrays.asList(new Goals("g1", 12), new Goals("g2", 88)));
        // The copy must equal the original, goals included.
        assertEquals(scorer, roundTrip(scorer));

        // A null goal list stays null and an empty one stays empty, so the round trip keeps the
        // two apart.
        assertNull(roundTrip(new TeamScorer("t2", "Bo", null, 0, null)).getGoals());
        assertEquals(Collections.emptyList(),
                roundTrip(new TeamScorer("t3", "Cy", null, 0, Collections.emptyList())).getGoals());
    }

    @Test
    public void toMapLeavesTheGoalsOut() {
        TeamScorer scorer = new TeamScorer("t1", "Ann", "ann.png", 1, Arrays.asList(new Goals("g1", 12)));
        // Goals are left out of the map; only these four keys appear.
        assertEquals(new HashSet<>(Arrays.asList("id", "name", "imageUrl", "numberOfGoals")), scorer.toMap().keySet());
        // The goal count is stored as an Integer, so it equals the boxed 1.
        assertEquals(1, scorer.toMap().get("numberOfGoals"));
    }

    @Test
    public void viewHoldersBindTheirLayouts() {
        View list = inflate(R.layout.cell_all_competitions_list);
        AllCompetitionsListViewHolder listHolder = new AllCompetitionsListViewHolder(list);
        assertSame(list.findViewById(R.id.title), listHolder.getTitle());
        assertSame(list.findViewById(R.id.all_competitions_recycle_view), listHolder.getRecyclerView());

        View card = inflate(R.layout.cell_competition);
        AllCompetitionsViewHolder cardHolder = new AllCompetitionsViewHolder(card);
        assertSame(card.findViewById(R.id.competition_name), cardHolder.getTitle());
        assertSame(card.findViewById(R.id.ver_competition_image), cardHolder.getVerImage());
        // The card view sits two levels inside the horizontal container.
        assertTrue(cardHolder.getCv().getParent().getParent() == cardHolder.getHorizontalContainer());

        View club = inflate(R.layout.cell_standings_club);
        StandingsClubViewHolder clubHolder = new StandingsClubViewHolder(club);
        assertSame(club.findViewById(R.id.club_name), clubHolder.getName());
        // In the club layout, the position text is the view with id competition_name.
        assertSame(club.findViewById(R.id.competition_name), clubHolder.getPositionText());
    }
}
