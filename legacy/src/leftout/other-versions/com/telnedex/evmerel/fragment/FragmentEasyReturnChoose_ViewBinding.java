/*
 * Connects FragmentEasyReturnChoose to its views. Two display views are looked up and assigned.
 * easyReturnBtn is stored in the fragment as a Button and also gets a debounced click handler,
 * while the return-terms view gets only a click handler. unbind reverses all of this once,
 * clearing fields and listeners, and calling it again throws.
 */
package com.telnedex.evmerel.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnedex.evmerel.R;

public class FragmentEasyReturnChoose_ViewBinding implements Unbinder {
    private FragmentEasyReturnChoose target;

    private View easyReturnBtnView;
    private View returnTermsView;

    @UiThread
    public FragmentEasyReturnChoose_ViewBinding(final FragmentEasyReturnChoose target, View source) {
        this.target = target;

        View view;
        target.tvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tvOrderTotal, "field 'tvOrderTotal'", TextView.class);
        target.rvOrderProductList = Utils.findRequiredViewAsType(source, R.id.rvOrderProductList, "field 'rvOrderProductList'", RecyclerView.class);
        // findRequiredView followed by castView is used because one view serves as both a typed
        // field and a click target. The listener is set on the untyped reference kept in
        // easyReturnBtnView.
        view = Utils.findRequiredView(source, R.id.easyReturnBtn, "field 'easyReturnBtn' and method 'easyReturnBtn'");
        target.easyReturnBtn = Utils.castView(view, R.id.easyReturnBtn, "field 'easyReturnBtn'", Button.class);
        easyReturnBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.easyReturnBtn();
            }
        });
        // tvReturnTerms is not stored on the fragment. Only this binding keeps it, so that its
        // listener can be cleared in unbind.
        view = Utils.findRequiredView(source, R.id.tvReturnTerms, "method 'tvReturnTermsClicked'");
        returnTermsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tvReturnTermsClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentEasyReturnChoose target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderTotal = null;
        target.rvOrderProductList = null;
        target.easyReturnBtn = null;

        // Listeners are detached here because the fragment field easyReturnBtn was nulled above,
        // and this reference is the only one left for clearing them.
        easyReturnBtnView.setOnClickListener(null);
        easyReturnBtnView = null;
        returnTermsView.setOnClickListener(null);
        returnTermsView = null;
    }
}
