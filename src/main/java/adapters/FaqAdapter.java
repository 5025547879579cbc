/*
 * Shows a list of FAQ entries in a RecyclerView, one row per entry with its question above its
 * answer. The rows come from the AsyncListDiffer's read-only list, and both the count and the
 * binding read that list, so they always agree on the current entries. Each inflated row gets a
 * Holder that finds its two text views once, and binding only copies an item's strings into them.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.evreno.free.unlimited.proxy.R;

import models.FaqItem;

/**
 * The help screen's questions, each row showing a question over its answer. The list is held by
 * the differ, which the help screen submits to.
 */
public final class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.Holder> {
    private final LayoutInflater inflater;
    /**
     * The differ is raw-typed, so nothing checks element types when a list is submitted; each
     * element is cast to FaqItem only when its row binds.
     */
    public final AsyncListDiffer differ = new AsyncListDiffer(this);

    public FaqAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; passing the parent
        // still lets the row layout's own size parameters apply.
        return new Holder(inflater.inflate(R.layout.item_faq, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FaqItem item = (FaqItem) differ.mReadOnlyList.get(position);
        holder.question.setText(item.question);
        holder.answer.setText(item.answer);
    }

    @Override
    public int getItemCount() {
        return differ.mReadOnlyList.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView question;
        final TextView answer;

        Holder(View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.faqQuestion);
            answer = itemView.findViewById(R.id.faqAnswer);
        }
    }
}
