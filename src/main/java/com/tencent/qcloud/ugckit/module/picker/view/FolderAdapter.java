/*
 * Builds the folder list for the video picker, one row per folder showing the folder's name, how
 * many entries it holds and a divider line. A tap on a row hands that folder entry to the video
 * picker. The adapter keeps the list it was given and reads it on every count and bind, so the
 * rows follow that list. Each row is inflated from one layout, and its views are looked up once in
 * the holder.
 */
package com.tencent.qcloud.ugckit.module.picker.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.UGCKitVideoPicker;
import com.tencent.qcloud.ugckit.module.picker.data.TCVideoFolderFilesInfo;

import java.util.ArrayList;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {
    private Context                          context;
    /**
     * Kept by reference and read directly by getItemCount and by each bind.
     */
    private ArrayList<TCVideoFolderFilesInfo> datalist;
    private UGCKitVideoPicker                                ugcKitVideoPicker;

    public FolderAdapter(Context context, ArrayList<TCVideoFolderFilesInfo> datalist, UGCKitVideoPicker ugcKitVideoPicker) {
        this.context = context;
        this.datalist = datalist;
        this.ugcKitVideoPicker = ugcKitVideoPicker;
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_bottomsheet_folder, parent, false);
        return new FolderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FolderViewHolder holder, final int position) {
        final TCVideoFolderFilesInfo item = datalist.get(position);

        // Only a folder with a name and at least one entry gets filled in. Otherwise nothing is
        // set, so a recycled holder keeps the text, divider state and click listener from the row
        // it showed before.
        if (item.getFoldername() != null && item.getVideoData() != null && item.getVideoData().size() > 0) {
            holder.tvFoldername.setText("" + item.getFoldername());
            // The count is the size of the entry list in brackets, so a folder with 5 videos shows
            // "(5)".
            holder.tvItemCount.setText("(" + item.getVideoData().size() + ")");

            // Only the last row hides its divider: with 3 folders, position 2 hides it and
            // positions 0 and 1 show it.
            if(position == datalist.size()-1){
                holder.viewBorder.setVisibility(View.GONE);
            } else {
                holder.viewBorder.setVisibility(View.VISIBLE);
            }

           // The listener captures this row's item, so a tap passes exactly this folder entry to
           // the picker's setNewList.
           holder.linearFolder.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   ugcKitVideoPicker.setNewList(item);
               }
           });
        }
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    /**
     * Finds the name, count, clickable container and divider views once, when the holder is
     * created, so that binding only has to set values on them.
     */
    class FolderViewHolder extends RecyclerView.ViewHolder {
        private TextView tvFoldername;
        private TextView tvItemCount;
        private LinearLayout linearFolder;
        private View viewBorder;

        public FolderViewHolder(View itemView) {
            super(itemView);
            tvFoldername = (TextView) itemView.findViewById(R.id.tv_folder_name);
            tvItemCount = (TextView) itemView.findViewById(R.id.tv_item_count);
            linearFolder = (LinearLayout) itemView.findViewById(R.id.linear_folder);
            viewBorder = itemView.findViewById(R.id.viewborder);
        }
    }

}
