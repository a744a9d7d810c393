/*
 * Shows the ASCII table: onCreateView inflates the fragment layout, finds its RecyclerView and
 * gives it an ASCIIAdapter over a freshly built ASCIIList.
 */
package bd.parvez.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import bd.parvez.controllers.ASCIIAdapter;
import bd.parvez.numbersystem.R;
import bd.parvez.utils.ASCIIList;

public class ASCIIListFragment extends Fragment {

    public View rootView;
    public RecyclerView recyclerView;
    public ASCIIAdapter adapter;

    private void initIds(View rootView) {
        recyclerView = rootView.findViewById(R.id.ascii_list_view);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_asciilist, container, false);
        initIds(rootView);

        // getContext() returns the host here because onCreateView runs while the fragment is
        // attached.
        adapter = new ASCIIAdapter(getContext(),new ASCIIList().getASCIIList());
        // Builds a second ASCIIList only to log its row count under the tag "DDD".
        Log.d("DDD",""+new ASCIIList().getASCIIList().size());
        recyclerView.setAdapter(adapter);

        return rootView;
    }
}
