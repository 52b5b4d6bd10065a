/*
 * Binds each MiroRoModel from items to an inflated item_request_salary_advance row. The status
 * code picks both a badge style and a label. The request number and percent fill a title template,
 * the server date string is reparsed for display, and the amount is formatted. Click handling uses
 * two listener instances created once in the constructor. During each bind, the row and its info
 * icon are tagged with their holder before those listeners are attached.
 * RequestActionDialogListener reads items and onOpenResolution from this adapter and invokes
 * onOpenResolution with the item at the holder's current position.
 */
package app.salary.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.MiroRoModel;
import com.renreria.crecer.app.android.tools.ExtensionsKt;

import kotlin.Unit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import re.Function1;

/**
 * Shows one row per MiroRoModel. items is read on every bind, but nothing here changes it;
 * callers that change it must notify the adapter themselves.
 */
public final class MiroRoAdapter extends RecyclerView.Adapter {
    /**
     * The callbacks are only stored here; no method of this adapter calls them.
     */
    public final Function1<MiroRoModel, Unit> onItemSelected;
    public final Function1<MiroRoModel, Unit> onOpenResolution;
    public final List<MiroRoModel> items;
    /**
     * One instance is shared by every row, so it cannot hold per-row state; the row is told apart
     * by the clicked view and its tag.
     */
    public final View.OnClickListener itemClickListener;
    public final View.OnClickListener indicatorClickListener;

    /**
     * Only bit 4 of mask is read. When that bit is clear, the given list is kept by reference, so
     * the caller's later changes appear on the next bind.
     */
    public MiroRoAdapter(Function1 onItemSelected, Function1 onOpenResoution, List items, int mask) {
        // bit 4 of the mask means "items" was left at its default, an empty list
        if ((mask & 4) != 0) {
            items = new ArrayList<>();
        }

        this.onItemSelected = onItemSelected;
        this.onOpenResolution = onOpenResoution;
        this.items = items;
        this.itemClickListener = new RequestClickListener(this, 0);
        this.indicatorClickListener = new RequestClickListener(this, 1);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RequestViewHolder viewHolder = (RequestViewHolder) holder;
        Context context = viewHolder.itemView.getContext();
        MiroRoModel model = this.items.get(position);
        // A null estado throws NullPointerException in this string switch. An unknown code leaves
        // the badge untouched, so a recycled holder keeps the style and icon visibility of the row
        // it showed before.
        switch (model.getEstado()) {
            case "ANL":
            case "ANU":
            case "DEN":
                viewHolder.indicatorText.setBackground(ContextCompat.getDrawable(context, R.drawable.background_request_status_1));
                // -1 is the ARGB value with every bit set, that is, opaque white.
                viewHolder.indicatorText.setTextColor(-1);
                viewHolder.infoIndicatorImage.setVisibility(View.GONE);
                break;
            case "ACR":
            case "APR":
            case "FIN":
            case "GRA":
                // Of these four codes, only GRA without a resolution gets style 3 and shows the
                // info icon. For example, GRA with resolution null shows the icon, while GRA with
                // a resolution is styled like APR.
                if (Intrinsics.areEqual(model.getEstado(), "GRA") && model.getResolucion() == null) {
                    viewHolder.indicatorText.setBackground(ContextCompat.getDrawable(context, R.drawable.background_request_status_3));
                    viewHolder.indicatorText.setTextColor(-1);
                    viewHolder.infoIndicatorImage.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.indicatorText.setBackground(ContextCompat.getDrawable(context, R.drawable.background_request_status_2));
                    viewHolder.indicatorText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    viewHolder.infoIndicatorImage.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }

        int statusText;
        // Maps the same codes to labels; any other code shows no_info, and null throws as above.
        switch (model.getEstado()) {
            case "ACR":
                statusText = R.string.text_ACR;
                break;
            case "ANL":
                statusText = R.string.text_ANL;
                break;
            case "ANU":
                statusText = R.string.text_ANU;
                break;
            case "APR":
                statusText = R.string.text_APR;
                break;
            case "DEN":
                statusText = R.string.text_DEN;
                break;
            case "FIN":
                statusText = R.string.text_FIN;
                break;
            case "GRA":
                statusText = R.string.text_GRA;
                break;
            default:
                statusText = R.string.no_info;
                break;
        }

        viewHolder.indicatorText.setText(context.getString(statusText));
        // porcentajeMonto is multiplied by 100 before formatting, so a stored 0.25 reaches
        // formatPercent as 25.0.
        double percent = model.getPorcentajeMonto() * 100;
        TextView titleText = viewHolder.titleText;
        String template = context.getString(R.string.text_title_item_advance_template);
        Intrinsics.checkNotNullExpressionValue(template, "context.getString(R.stri\u2026le_item_advance_template)");
        // The template receives two arguments in order, the request number as an Integer and then
        // the formatted percent, so its placeholders must accept those types.
        String title = String.format(template, Arrays.copyOf(new Object[]{Integer.valueOf(model.getSolicitudAnticipo()), ExtensionsKt.formatPercent(percent)}, 2));
        Intrinsics.checkNotNullExpressionValue(title, "format(format, *args)");
        titleText.setText(title);
        TextView dateView = viewHolder.dateText;
        String fechaSolicitud = model.getFechaSolicitud();
        // A null fechaSolicitud throws here, before any parsing is tried.
        Intrinsics.checkNotNullParameter(fechaSolicitud, "serverT");
        // Both formatters are built on every bind. The input is month/day/year with a time, and
        // the output swaps day and month and drops the time. Input that does not start with this
        // pattern throws ParseException, and text after a match is ignored.
        SimpleDateFormat serverFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault());
        SimpleDateFormat displayFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        String dateText;
        try {
            Date date = serverFormat.parse(fechaSolicitud);
            // A null parse result is shown as empty text rather than an error.
            if (date != null) {
                dateText = displayFormat.format(date);
                if (dateText == null) {
                    dateText = "";
                }
            } else {
                dateText = "";
            }
        } catch (ParseException exception) {
            // Parse failures show this literal English text, not a string resource.
            dateText = "Invalid format";
        }

        dateView.setText(dateText);
        viewHolder.requiredAmountText.setText(ExtensionsKt.formatCurrency(model.getMontoSolicitado()));
        // Tags are reset on every bind because holders are recycled; a stale tag would point the
        // shared listener at the wrong holder.
        viewHolder.itemView.setTag(R.id.view_holder, viewHolder);
        viewHolder.itemView.setOnClickListener(this.itemClickListener);
        viewHolder.infoIndicatorImage.setTag(R.id.view_holder, viewHolder);
        viewHolder.infoIndicatorImage.setOnClickListener(this.indicatorClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflating against the parent gives the row its layout params. attachToRoot is false
        // because RecyclerView adds the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_request_salary_advance, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new RequestViewHolder(view);
    }

    /**
     * Looks up all five views once, when the holder is created, and throws at once if the layout
     * lacks any of the ids.
     */
    public final class RequestViewHolder extends RecyclerView.ViewHolder {
        public final TextView indicatorText;
        public final TextView titleText;
        public final TextView dateText;
        public final TextView requiredAmountText;
        public final ImageView infoIndicatorImage;

        public RequestViewHolder(View view) {
            super(view);
            TextView textView = (TextView) view.findViewById(R.id.indicator_text);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.indicator_text");
            this.indicatorText = textView;
            textView = (TextView) view.findViewById(R.id.title_text);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.title_text");
            this.titleText = textView;
            textView = (TextView) view.findViewById(R.id.date_text);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.date_text");
            this.dateText = textView;
            textView = (TextView) view.findViewById(R.id.required_amount_text);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.required_amount_text");
            this.requiredAmountText = textView;
            ImageView imageView = (ImageView) view.findViewById(R.id.info_indicator_image);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.info_indicator_image");
            this.infoIndicatorImage = imageView;
        }
    }
}
