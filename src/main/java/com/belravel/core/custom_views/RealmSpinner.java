/*
 * Shows Realm query results in a drop-down and reports the chosen row. updataData installs the
 * results as the adapter's backing list, along with a change listener that redraws it. The same
 * results back setSelection and the selection listener, so both expect updataData to have run
 * first.
 */
package com.belravel.core.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.List;

/**
 * A Spinner over live RealmResults: each item shows as its toString, and the list follows the
 * results as they change.
 */
public class RealmSpinner extends Spinner {
    /**
     * Kept so that adapter positions and the items passed to setSelection resolve against the same
     * list the adapter shows.
     */
    private RealmResults<?> data;

    public interface CustomSpinnerItemClickListener {
        void onItemClickListener(Object item);
    }

    public RealmSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> void updataData(RealmResults<E> results) {
        data = results;
        // The double cast only changes the static type: the adapter reads the live results
        // directly, which is why a change notification alone is enough to redraw.
        ArrayAdapter<Object> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, (List<Object>) (List<?>) results);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
        // Fires on the looper thread when the query's rows change; the adapter then redraws from
        // the updated results.
        results.addChangeListener(changed -> adapter.notifyDataSetChanged());
    }

    /** Selects the item when the results hold it. */
    public void setSelection(Object item) {
        // indexOf gives -1 when the item is not in the results, and the current selection is then
        // left as it is.
        int position = data.indexOf(item);
        if (position >= 0) {
            setSelection(position);
        }
    }

    public void setOnItemClickListener(CustomSpinnerItemClickListener listener) {
        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same results the adapter shows, so the listener gets
                // the row object, not its text.
                listener.onItemClickListener(data.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
