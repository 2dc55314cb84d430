// Stand-in for the chat UI kit's conversation list: a list showing the header adapters added to it, then its
// own list adapter, which (holding no conversation rows) shows the empty layout once one is set.
package com.hyphenate.easeui.modules.conversation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EaseConversationListLayout extends RecyclerView {
    private final ListAdapter listAdapter = new ListAdapter();
    private final ConcatAdapter adapter = new ConcatAdapter(listAdapter);

    public EaseConversationListLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public ListAdapter getListAdapter() {
        return listAdapter;
    }

    public void addHeaderAdapter(RecyclerView.Adapter<? extends ViewHolder> header) {
        adapter.addAdapter(adapter.getAdapters().size() - 1, header);
    }

    public static class ListAdapter extends RecyclerView.Adapter<ViewHolder> {
        private int emptyLayoutId;

        public void setEmptyLayoutId(int emptyLayoutId) {
            this.emptyLayoutId = emptyLayoutId;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(emptyLayoutId, parent, false);
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            // Only the empty-layout row is ever counted, so this stub lists no conversations,
            // unlike the EaseUI layout, which shows the loaded conversations.
            return emptyLayoutId == 0 ? 0 : 1;
        }
    }
}
