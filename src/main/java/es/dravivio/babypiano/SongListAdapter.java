/*
 * Builds one list row per song from parallel arrays: each row's background, title text and image
 * come from the same position in colors, titles and images. The row count is taken from ids alone,
 * so the other three arrays must have at least as many entries as ids.
 */
package es.dravivio.babypiano;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

// List adapter showing each song with its title, image and background colour
public class SongListAdapter extends BaseAdapter {
    String[] titles;
    int[] images;
    int[] ids;
    String[] colors;

    Context context;
    LayoutInflater inflater;

    public SongListAdapter(Context context, int[] ids, String[] titles, int[] images, String[] colors) {
        this.context = context;
        this.titles = titles;
        this.images = images;
        this.ids = ids;
        this.colors = colors;
    }

    @Override
    public int getCount() {
        return ids.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is not reused.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.list_item, parent, false);

        LinearLayout fondoLinea = (LinearLayout) itemView.findViewById(R.id.fondolinea);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one without a leading # or with the wrong length.
        fondoLinea.setBackgroundColor(Color.parseColor(colors[position]));

        TextView textoCancion = (TextView) itemView.findViewById(R.id.textoCancion);
        ImageView instrument = (ImageView) itemView.findViewById(R.id.imagenCancion);

        textoCancion.setText(titles[position]);
        instrument.setImageResource(images[position]);

        return itemView;
    }
}
