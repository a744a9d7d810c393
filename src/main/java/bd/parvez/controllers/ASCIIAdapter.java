/*
 * Feeds a list of ASCII rows to a RecyclerView. onCreateViewHolder inflates an ascii_item row
 * whose holder looks up its four text views once, and onBindViewHolder copies one entry's decimal,
 * binary, hexadecimal and character strings into them. The list is kept by reference, so edits to
 * it show only after the adapter is notified.
 */
package bd.parvez.controllers;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import bd.parvez.models.ASCII;
import bd.parvez.numbersystem.R;

import java.util.ArrayList;

public class ASCIIAdapter extends RecyclerView.Adapter<ASCIIAdapter.ASCIIItem> {

    private Context context;
    private ArrayList<ASCII> asciis;

    public ASCIIAdapter(Context context, ArrayList<ASCII> asciis) {
        this.context = context;
        this.asciis = asciis;
    }

    @Override
    public int getItemCount() {
        return asciis.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ASCIIItem holder, int position) {
        ASCII ascii = asciis.get(position);
        holder.decimalText.setText(ascii.getDecimal());
        holder.binaryText.setText(ascii.getBinary());
        holder.hexText.setText(ascii.getHexadecimal());
        // The character text goes through Html.fromHtml, so entries may hold HTML entities or
        // markup that render as the symbol.
        holder.charText.setText(Html.fromHtml(ascii.getCha()));
    }

    @NonNull
    @Override
    public ASCIIItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.ascii_item, parent, false);
        return new ASCIIItem(view);
    }

    public class ASCIIItem extends RecyclerView.ViewHolder {
        public AppCompatTextView decimalText, binaryText, hexText, charText;
        public View rootView;

        public ASCIIItem(View itemView) {
            super(itemView);

            rootView = itemView;
            decimalText = itemView.findViewById(R.id.ascii_dec);
            binaryText = itemView.findViewById(R.id.ascii_bin);
            hexText = itemView.findViewById(R.id.ascii_hex);
            charText = itemView.findViewById(R.id.ascii_cha);
        }
    }
}
