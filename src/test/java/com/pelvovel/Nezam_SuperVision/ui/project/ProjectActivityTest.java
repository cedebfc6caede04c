/*
 * Robolectric test of the project list: every stored project becomes a group, and tapping an
 * estate records the project and estate positions in BaseActivity. The tap opens EstateActivity
 * when the project has a non-empty license date, otherwise ParvanehImageActivity. The tap helper
 * expands one group, finds the row by flat position, checks its title, clicks it and collapses the
 * group again, then returns the started screen's class name.
 */
package com.pelvovel.Nezam_SuperVision.ui.project;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pelvovel.Nezam_SuperVision.NezamApplication;
import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.RxTestSchedulers;
import com.pelvovel.Nezam_SuperVision.data.model.Project;
import com.pelvovel.Nezam_SuperVision.ui.base.BaseActivity;
import com.pelvovel.Nezam_SuperVision.ui.project.estate.EstateActivity;
import com.pelvovel.Nezam_SuperVision.util.MyGsonTypeAdapterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class ProjectActivityTest {

    /**
     * The id fills both "Id" and the name, so 101 yields "E101".
     */
    private static final String ESTATE = "{\"Id\":%d,\"EstateName\":\"E%d\",\"NewInfrastructure\":\"0\","
            + "\"DSPType\":\"1\",\"Pdfs\":[]}";

    @Before
    public void setUp() {
        RxTestSchedulers.install(Schedulers.immediate());
        BaseActivity.baseProjects = null;
        // Starting both positions at -1 proves the tap itself set them.
        BaseActivity.selectedProjectPosition = -1;
        BaseActivity.selectedEstatePosition = -1;
    }

    @After
    public void tearDown() {
        RxTestSchedulers.reset();
    }

    /** Taps the estate row of the expanded project and returns the screen it started. */
    private static String tap(ProjectActivity activity, int group, int child) {
        ExpandableListView list = activity.findViewById(R.id.projectExpandableListView);
        list.expandGroup(group);
        shadowOf(Looper.getMainLooper()).idle();
        // Flat positions count group headers and the expanded children; getChildAt is indexed from
        // the first visible row, hence the subtraction.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        View row = list.getChildAt(flat - list.getFirstVisiblePosition());
        // Titles follow (group+1)*100+child+1: group 0 child 1 gives 102, the second estate of P1.
        assertEquals("E" + ((group + 1) * 100 + child + 1),
                ((TextView) row.findViewById(R.id.projectEstateItemTitle)).getText().toString());
        list.performItemClick(row, flat, list.getItemIdAtPosition(flat));
        // Collapsing keeps later groups' flat positions unshifted by this group's children.
        list.collapseGroup(group);
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void tappedEstateOpensEstatesOnlyWhenItsProjectHasALicenseDate() {
        // P1 has a date, P2 an empty one and P3 none; P4 has no estates and P5 has an estate
        // without type fields.
        String json = "[{\"Id\":1,\"ProjectName\":\"P1\",\"LicenseDate\":\"1396/05/12\",\"Estates\":["
                + String.format(ESTATE, 101, 101) + "," + String.format(ESTATE, 102, 102) + "]},"
                + "{\"Id\":2,\"ProjectName\":\"P2\",\"LicenseDate\":\"\",\"Estates\":["
                + String.format(ESTATE, 201, 201) + "]},"
                + "{\"Id\":3,\"ProjectName\":\"P3\",\"Estates\":[" + String.format(ESTATE, 301, 301) + "]},"
                // Without a license date, with no estate or one of no type, a project is listed too.
                + "{\"Id\":4,\"ProjectName\":\"P4\",\"Estates\":[]},"
                + "{\"Id\":5,\"ProjectName\":\"P5\",\"Estates\":[{\"Id\":501,\"Pdfs\":[]}]}]";
        List<Project> projects = new GsonBuilder()
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create()
                .fromJson(json, new TypeToken<List<Project>>() {}.getType());
        NezamApplication.get(RuntimeEnvironment.getApplication()).getComponent().dataManager()
                .setProjects(projects).toList().toBlocking().single();

        ProjectActivity activity = Robolectric.buildActivity(ProjectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ExpandableListView list = activity.findViewById(R.id.projectExpandableListView);
        // Five groups, so P4 and P5 are listed too.
        assertEquals(5, list.getExpandableListAdapter().getGroupCount());
        assertEquals(5, BaseActivity.baseProjects.size());

        assertEquals(EstateActivity.class.getName(), tap(activity, 0, 1));
        // P1 has a license date, so tapping its second estate opens EstateActivity with positions
        // 0 and 1.
        assertEquals(0, BaseActivity.selectedProjectPosition);
        assertEquals(1, BaseActivity.selectedEstatePosition);

        // An empty and a missing license date both send the supervisor to the license images.
        assertEquals(ParvanehImageActivity.class.getName(), tap(activity, 1, 0));
        assertEquals(1, BaseActivity.selectedProjectPosition);
        assertEquals(0, BaseActivity.selectedEstatePosition);
        // P3 has no LicenseDate key and is handled like P2's empty one.
        assertEquals(ParvanehImageActivity.class.getName(), tap(activity, 2, 0));
        assertEquals(2, BaseActivity.selectedProjectPosition);
    }
}
