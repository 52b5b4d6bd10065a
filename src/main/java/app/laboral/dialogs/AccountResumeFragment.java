/*
 * Shows an account summary as a two-row list built from the additional data of the item stored in
 * ItemHolder.item. onCreateView inflates the fragment layout. z0 finds its RecyclerView, computes
 * the two rows and attaches a GenericListAdapter that draws each row with AccountResumeItemBinder.
 */
package app.laboral.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.o_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.InformacionAdicionalDTO;
import com.renreria.crecer.app.android.models.afiliado.ItemDTO;
import com.renreria.crecer.app.android.tools.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import collections.Compat;
import session.ItemHolder;
import app.tools.GenericListAdapter;

import java.util.List;

public final class AccountResumeFragment extends o_2 {
    @Override
    public void z0(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        View view2 = this.K;
        // The recycler is looked up in K; the calls below need both K and that view to be present.
        RecyclerView recyclerView = (RecyclerView) (view2 == null ? null : view2.findViewById(R.id.recycler));
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ItemDTO itemDTO = ItemHolder.item;
        // Each checkNotNull below throws if the held item, its additional data or either balance
        // is null, so the screen needs all of them filled.
        Intrinsics.checkNotNull(itemDTO);
        InformacionAdicionalDTO informacionAdicional = itemDTO.getInformacionAdicional();
        AccountResumeItem[] accountResumeItemArr = new AccountResumeItem[2];
        String b02 = getString(R.string.text_amount_saved);
        Intrinsics.checkNotNullExpressionValue(b02, "getString(R.string.text_amount_saved)");
        Intrinsics.checkNotNull(informacionAdicional);
        Double saldoObligatorio = informacionAdicional.getSaldoObligatorio();
        Intrinsics.checkNotNull(saldoObligatorio);
        double doubleValue = saldoObligatorio.doubleValue();
        Double saldoVoluntario = informacionAdicional.getSaldoVoluntario();
        Intrinsics.checkNotNull(saldoVoluntario);
        // The first row shows the mandatory balance plus the voluntary balance. For example,
        // 1200.0 and 300.5 are formatted as the single value 1500.5.
        String formatCurrency = ExtensionsKt.formatCurrency(Double.valueOf(doubleValue + saldoVoluntario.doubleValue()));
        accountResumeItemArr[0] = new AccountResumeItem(R.drawable.ic_icon_bill_money, b02, formatCurrency);
        String b03 = getString(R.string.text_status_account_mandatory_quotes);
        Intrinsics.checkNotNullExpressionValue(b03, "getString(R.string.text_…account_mandatory_quotes)");
        Double saldoObligatorio2 = informacionAdicional.getSaldoObligatorio();
        Intrinsics.checkNotNull(saldoObligatorio2);
        // The second row shows the mandatory balance alone.
        String formatCurrency2 = ExtensionsKt.formatCurrency(saldoObligatorio2);
        accountResumeItemArr[1] = new AccountResumeItem(R.drawable.ic_icon_dollar, b03, formatCurrency2);
        List asList = Compat.asList(accountResumeItemArr);
        AccountResumeItemBinder accountResumeItemBinder = new AccountResumeItemBinder(this);
        // Both rows are drawn with the item_list_options_home row layout.
        recyclerView.setAdapter(new GenericListAdapter(R.layout.item_list_options_home, asList, accountResumeItemBinder));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the inflated view is returned without being attached to
        // viewGroup.
        return layoutInflater.inflate(R.layout.fragment_account_resume, viewGroup, false);
    }
}
