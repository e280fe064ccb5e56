/*
 * Feeds a ListView from a list of quotes. getCount and getItem read that list directly, and
 * getItemId is just the position. getView sets a row's text from the quote at that position.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrivel.indichindikeyboard.R;

import java.util.ArrayList;

/**
 * Shows each quote's text in a row, in the order of the list it is given.
 */
public class QuotesAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * Kept as the reference the caller passed, so later changes to that list change what the
     * adapter reports.
     */
    private final ArrayList<Quote> quotes;

    public QuotesAdapter(Activity activity, ArrayList<Quote> quotes) {
        this.activity = activity;
        this.quotes = quotes;
    }

    @Override
    public int getCount() {
        return quotes.size();
    }

    @Override
    public Object getItem(int i) {
        return quotes.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // The cast assumes quote_item's root is a TextView. A recycled row is reused as is; only a
        // null view inflates a new one.
        TextView row = (TextView) view;
        if (row == null) {
            row = (TextView) activity.getLayoutInflater().inflate(R.layout.quote_item, parent, false);
        }
        row.setText(quotes.get(i).getText());
        return row;
    }
}
