/*
 * RecyclerView adapter that shows each Note's text and date in a note_list_row and lets the user
 * delete a row through its icon. A delete first goes through the hosting NoteActivity. It then
 * removes the note from the list and notifies the RecyclerView so the row animates out. The list
 * is the caller's own reference, not a copy, so removals here also change the caller's list.
 */
package com.pelvovel.Nezam_SuperVision.ui.note;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.model.Note;

import java.util.List;

public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.MyViewHolder> {

    private List<Note> notesList;
    /**
     * Must be a NoteActivity, because the delete click casts it; any other Context throws
     * ClassCastException there.
     */
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView text, date;
        public ImageView deleteIcon;

        public MyViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.noteListRowTextView);
            date = view.findViewById(R.id.noteListRowTextViewDate);
            deleteIcon = view.findViewById(R.id.noteListRowImageView);

            deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the row's current index after earlier deletions,
                    // unlike the position that was passed at bind time.
                    int position = getAdapterPosition();
                    // A row still animating out of the list has no position any more.
                    if (position == RecyclerView.NO_POSITION) return;
                    ((NoteActivity) context).deleteNote(notesList.get(position));
                    // The note leaves the list only after deleteNote has received it, so the
                    // activity gets the object before the adapter drops it.
                    notesList.remove(position);
                    notifyItemRemoved(position);
                    // Asks for a rebind from the removed index on, using the new size as the
                    // count, e.g. deleting index 1 of 5 calls notifyItemRangeChanged(1, 4).
                    notifyItemRangeChanged(position, notesList.size());
                }
            });
        }
    }


    public NotesAdapter(List<Note> notesList, Context context) {
        this.notesList = notesList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row correct layout params while leaving
        // RecyclerView to add it itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.note_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Rows map one to one onto list indices; getItemCount below keeps the range in step with
        // the list after deletions.
        Note note = notesList.get(position);
        holder.text.setText(note.text);
        holder.date.setText(note.date);
    }

    @Override
    public int getItemCount() {
        return notesList.size();
    }
}
