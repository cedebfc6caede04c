/*
 * Shows a list of plan PDFs, one row per Pdf item. Each row's title comes from looking up the last
 * segment of the item's link in a fixed key-to-title map, and its status text depends on whether a
 * matching file already exists in the "nezam" folder of external storage. Tapping a title checks
 * the file again and either opens it in a PDF viewer through an ACTION_VIEW intent or shows a
 * toast. The status check and the click handler both rebuild the same file path, so the
 * link-to-filename rule must stay identical in both places.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.model.Pdf;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PdfListAdapter extends BaseAdapter {

    Context mContext;
    /**
     * Holds a copy of the list given to the constructor, so adding or removing items in the
     * caller's list afterwards does not change what the adapter shows.
     */
    public ArrayList<Pdf> pdfs = new ArrayList<>();

    public PdfListAdapter(ArrayList<Pdf> pdfs, Context context) {
        this.pdfs.addAll(pdfs);
        this.mContext = context;
        // Keys are matched against the last path segment of each Pdf link; a segment not listed
        // here gives a null title.
        this.map.put("org1", "نقشه  معماری");
        this.map.put("org2", "نقشه  سازه");
        this.map.put("org3", "نقشه  تاسیسات مکانیکی");
        this.map.put("org4", "نقشه  تاسیسات برق");
        this.map.put("reforg1", "نقشه اصلاحی معماری");
        this.map.put("reforg2", "نقشه اصلاحی سازه");
        this.map.put("reforg3", "نقشه اصلاحی تاسیسات مکانیکی");
        this.map.put("reforg4", "نقشه اصلاحی تاسیسات برق");
    }
    @Override
    public int getCount() {
        return pdfs.size();
    }

    @Override
    public Object getItem(int pos) {
        return pdfs.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return 1;
    }
    /**
     * Although declared below the constructor, this field initializer runs before the constructor
     * body, so the map already exists when the constructor fills it.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Walks the view tree depth-first, applying the same enabled state to the view and to every
     * descendant.
     */
    private void setViewAndChildrenEnabled(View view,boolean enabled) {
            view.setEnabled(enabled);
            if (view instanceof ViewGroup) {
                ViewGroup grp = (ViewGroup) view;
                for (int idx = 0; idx < grp.getChildCount(); idx++) {
                    setViewAndChildrenEnabled(grp.getChildAt(idx), enabled);
                }
            }
    }
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        String link = pdfs.get(position).link();
        final String linkPdf = link + ".pdf";
        final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/nezam/";
        // Example: link "x/y/org2" gives key "org2" and file name "x_y_org2.pdf". A link with no
        // "/" uses the whole link as the key, because lastIndexOf returns -1 and adding 1 gives 0.
        String nameKey =  link.substring(link.lastIndexOf("/")+1);
        String nameTitle = map.get(nameKey);

        // A new row is inflated on every call, and the incoming convertView is not reused.
        convertView = View.inflate(mContext.getApplicationContext(), R.layout.pdf_item, null);

        MyViewHolder viewHolder = new MyViewHolder();

        viewHolder.textViewTitle = convertView.findViewById(R.id.pdfTitle);
        viewHolder.textViewStatus = convertView.findViewById(R.id.pdfStatus);
        viewHolder.textViewTitle.setText(nameTitle);

        File dir = new File(path);
        dir.mkdir();

        // Slashes become underscores so the whole link forms one file name directly inside the
        // folder.
        File file = new File(path+linkPdf.replace("/", "_"));
        if (file.exists())
        {
            viewHolder.textViewStatus.setText("دریافت شده");
        }else{
            viewHolder.textViewStatus.setText("دریافت نشده");
        }
        viewHolder.textViewTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Existence is checked again at click time because the file can appear after the
                // row was drawn.
                File file = new File(path + linkPdf.replace("/", "_"));
                if (file.exists()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(file), "application/pdf");
                    // FLAG_ACTIVITY_NO_HISTORY keeps the viewer activity off the back stack once
                    // the user leaves it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    mContext.startActivity(intent);
                } else {
                    Toast.makeText(mContext, "لطفا ابتدا نقشه ها را دانلود فرمایید.", Toast.LENGTH_SHORT).show();
                }
            }

        });


        convertView.setTag(viewHolder);

        return convertView;
    }



    public static class MyViewHolder {
        TextView textViewStatus,textViewTitle;
    }
}
