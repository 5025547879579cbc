/*
 * Lists VPN servers in a RecyclerView, drawing each row's flag, country, signal icon and a mark on
 * the chosen server. The screen hands in the list and the current choice through setServers. A row
 * tap updates the choice here, reports it to the ServersFragment and redraws every row so the mark
 * moves. Selection is matched by country name, not by object identity.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caverock.androidsvg.SVGImageView;
import com.evreno.free.unlimited.proxy.R;
import com.evreno.free.unlimited.proxy.ui.fragments.ServersFragment;
import com.evreno.free.unlimited.proxy.vpn.model.VpnServer;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import util.AppHelper;

/**
 * The server picker's rows, one per country: flag, country, signal and a mark on the selected one.
 * A tap selects the row's server on the servers screen.
 */
public final class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.Holder> {
    private final Context context;
    private final ServersFragment fragment;
    private List<VpnServer> servers = Collections.emptyList();
    private VpnServer selected;

    public ServerAdapter(Context context, ServersFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public void setServers(List<VpnServer> servers, VpnServer selected) {
        // The list is kept by reference, not copied, so a change to it is only drawn after
        // setServers is called again.
        this.servers = servers;
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_server, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        VpnServer server = servers.get(position);
        holder.country.setText(server.getCountry());
        AppHelper.loadFlagSvg(holder.flag, context, server.getFlag());
        AppHelper.setSignalIcon(holder.signal, server.getSignal());
        // Matching by country keeps the mark on the right row when a refreshed list brings new
        // VpnServer objects; two servers of one country would both be marked, and a null selection
        // marks nothing.
        boolean isSelected = selected != null && Objects.equals(selected.getCountry(), server.getCountry());
        // INVISIBLE rather than GONE keeps the mark's space, so rows line up whether or not they
        // are selected.
        holder.selectedMark.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        // The listener is set on every bind because recycled row views move between positions;
        // each one captures the server of its current row.
        holder.itemView.setOnClickListener(v -> {
            // selected changes before the redraw, so the tapped row gains the mark and the old one
            // loses it.
            selected = server;
            fragment.selectServer(server);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final SVGImageView flag;
        final TextView country;
        final ImageView signal;
        final ImageView selectedMark;

        Holder(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.serverFlag);
            country = itemView.findViewById(R.id.serverCountry);
            signal = itemView.findViewById(R.id.serverSignal);
            selectedMark = itemView.findViewById(R.id.serverSelected);
        }
    }
}
