package com.rensarel.technocarts.gurbaninitnem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rensarel.technocarts.gurbaninitnem.adapter.GurbaniList_GridAdapter;
import com.rensarel.technocarts.gurbaninitnem.models.Bani_Model;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/** The bani list: the launcher's rows, a tapped row, the text it opens, and the grid form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BaniListTest {
    private static final int[] COLORS = {R.color.red, R.color.orange, R.color.green, R.color.musturd,
            R.color.darkred, R.color.purple, R.color.darkblue, R.color.peacock_green, R.color.seagreen,
            R.color.maroon};

    @After
    public void tearDownGlide() {
        ReflectionHelpers.callStaticMethod(com.bumptech.glide.Glide.class, "tearDown");
    }

    private static void assertRow(View row, String name, String nameEng, int color) {
        assertEquals(name, ((TextView) row.findViewById(R.id.gurbani_name_pbi)).getText().toString());
        assertEquals(nameEng, ((TextView) row.findViewById(R.id.gurbani_name_en)).getText().toString());
        assertEquals(row.getContext().getColor(color),
                ((ColorDrawable) row.findViewById(R.id.color_ll).getBackground()).getColor());
    }

    @Test
    public void launcherShowsTenRowsAndATapOpensThatRowsBani() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.bani_list);
        String[] names = activity.getResources().getStringArray(R.array.bani_names_pbi);
        String[] namesEng = activity.getResources().getStringArray(R.array.bani_names_en);
        assertEquals(10, list.getChildCount());
        for (int i = 0; i < 10; i++) {
            assertRow(list.getChildAt(i), names[i], namesEng[i], COLORS[i]);
        }

        // A tapped row opens the bani that the row names.
        String[][] taps = {{"3", "Benti Chaupai Sahib", "chaupaisahib"}, {"9", "Sukhmani Sahib", "sukhmanisahib"}};
        for (String[] tap : taps) {
            View row = list.getChildAt(Integer.parseInt(tap[0]));
            assertEquals(tap[1], ((TextView) row.findViewById(R.id.gurbani_name_en)).getText().toString());
            row.performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(PaathActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(tap[2], started.getStringExtra("value"));
        }
    }

    @Test
    public void paathShowsTheTextOfItsKey() throws Exception {
        Intent intent = new Intent().putExtra("value", "kirtansohaila");
        PaathActivity activity = Robolectric.buildActivity(PaathActivity.class, intent).setup().get();
        String expected = new String(Files.readAllBytes(Paths.get("src/main/res/raw/kirtansohaila.txt")), "UTF-8");
        assertEquals(expected, ((TextView) activity.findViewById(R.id.paath_text)).getText().toString());
    }

    @Test
    public void gridAdapterShowsNamesAndThePositionsColour() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GurbaniList_GridAdapter adapter = new GurbaniList_GridAdapter(activity, Arrays.asList(
                new Bani_Model(R.drawable.book, "ਪਹਿਲੀ", "First"),
                new Bani_Model(R.drawable.book, "ਦੂਜੀ", "Second")));
        ListView parent = new ListView(activity);
        assertRow(adapter.getView(0, null, parent), "ਪਹਿਲੀ", "First", R.color.red);
        assertRow(adapter.getView(1, null, parent), "ਦੂਜੀ", "Second", R.color.orange);
    }
}
