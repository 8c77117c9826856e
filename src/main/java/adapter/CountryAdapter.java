/*
 * Binds a list of Country objects to RecyclerView rows. Each row shows the country's localised
 * display name and a flag drawable found by the lower-cased code, and a tap goes to the Listener
 * given at construction. items starts empty and is a public mutable list, so callers fill or
 * replace it and then notify the adapter themselves. getItemCount reads its size directly.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import model.Country;

/**
 * Rows of the country list: the flag and the display name of each country. A tap hands the row's
 * country to the listener.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {
    public List<Country> items = new ArrayList<>();
    public final Context context;
    public final Listener listener;

    public CountryAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.vpn_item_country, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Country country = items.get(position);
        // The lower-cased code feeds both lookups: as the Locale country ("us" gives "United
        // States" in an English locale) and as the drawable name "drawable/us".
        String code = country.getName().toLowerCase();
        holder.name.setText(new Locale("", code).getDisplayCountry());
        // getIdentifier returns 0 when no drawable has that name.
        holder.flag.setImageResource(context.getResources().getIdentifier("drawable/" + code, "drawable", context.getPackageName()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The country captured at bind time is passed, not the position, so the callback
                // gets the object that was shown in this row.
                listener.onCountrySelected(country);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface Listener {
        void onCountrySelected(Country country);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView flag;
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.iv_country_flag);
            name = itemView.findViewById(R.id.tv_country_name);
        }
    }
}
