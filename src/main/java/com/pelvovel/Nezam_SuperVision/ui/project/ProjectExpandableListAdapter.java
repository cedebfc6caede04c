/*
 * Adapts a list of projects to an ExpandableListView, with each project as a group row and its
 * estates as child rows. Group rows show the name in bold, the owner in parentheses and the mobile
 * number; child rows show the estate name. Positions index straight into the list and each
 * project's estates list, and row ids come from the models' id values.
 */
package com.pelvovel.Nezam_SuperVision.ui.project;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.model.Estate;
import com.pelvovel.Nezam_SuperVision.data.model.Project;

import java.util.List;

public class ProjectExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Held by reference; group positions map directly onto this list's indexes.
     */
    private List<Project> projectExpandableList;

    public ProjectExpandableListAdapter(Context context, List<Project> projectExpandableList) {
        this.context         = context;
        this.projectExpandableList = projectExpandableList;
    }

    @Override
    public Object getChild(int listPosition, int expandedListPosition) {
        // Both positions must be in range for the project list and that project's estates, or the
        // get throws.
        return this.projectExpandableList.get(listPosition).estates().get(expandedListPosition);
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        // The estate's id serves as the child row id.
        return this.projectExpandableList.get(listPosition).estates().get(expandedListPosition).id();
    }

    @Override
    public View getChildView(int listPosition, int expandedListPosition,
            boolean isLastChild, View convertView, ViewGroup parent) {
        Estate estate = (Estate) getChild(listPosition, expandedListPosition);
        final String expandedListText = estate.estateName();
        // Recycled rows are reused, and only a null convertView inflates project_estate_item.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.project_estate_item, null);
        }
        TextView expandedListTextView = convertView
                .findViewById(R.id.projectEstateItemTitle);
        expandedListTextView.setText(expandedListText);
        return convertView;
    }

    @Override
    public int getChildrenCount(int listPosition) {
        return this.projectExpandableList.get(listPosition).estates().size();
    }

    @Override
    public Object getGroup(int listPosition) {
        return this.projectExpandableList.get(listPosition);
    }

    @Override
    public int getGroupCount() {
        return this.projectExpandableList.size();
    }

    @Override
    public long getGroupId(int listPosition) { return this.projectExpandableList.get(listPosition).id(); }

    @Override
    public View getGroupView(int listPosition, boolean isExpanded,
            View convertView, ViewGroup parent) {
        Project project = (Project) getGroup(listPosition);
        String listTitle = project.projectName();
        // Inflates project_list only when there is no row to recycle; the text views are refreshed
        // every time.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.project_list, null);
        }

        TextView listTitleTextView = convertView
                .findViewById(R.id.projectListTitle);
        listTitleTextView.setTypeface(null, Typeface.BOLD);
        listTitleTextView.setText(listTitle);

        TextView listOwnerTextView = convertView
                .findViewById(R.id.projectListOwner);
        // For example, an owner value X is shown as "(X)".
        String ownerName = "(" + project.owner() + ")";
        listOwnerTextView.setText(ownerName);

        TextView listMobileTextView = convertView
                .findViewById(R.id.projectListMobile);
        listMobileTextView.setText(project.mob());

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        return true;
    }
}
