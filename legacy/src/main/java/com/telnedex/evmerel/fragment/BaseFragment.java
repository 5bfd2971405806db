package com.telnedex.evmerel.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.androidadvance.topsnackbar.TSnackbar;
import com.telnedex.evmerel.EvmerelApplication;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.utils.ClientPreferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the older screens. The view comes from onCreateViewFinished when a screen builds it
 * itself, else from getViewId or the layout given to the constructor; initView and initListener
 * run once the view exists. The fragment stays on the default EventBus while it has a view.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    private ProgressDialog progressDialog;

    protected final EventBus eventBus = EventBus.getDefault();

    public BaseFragment() {
        super();
    }

    public BaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    public ClientPreferences getClientPreferences() {
        return EvmerelApplication.getClientPreferences();
    }

    protected EventBus getEventBus() {
        return eventBus;
    }

    /**
     * Layout of screens that inflate it here; 0 when the constructor's layout is used.
     */
    protected int getViewId() {
        return 0;
    }

    /**
     * Screens that build their own view return it here; null falls back to the layout.
     */
    @Nullable
    protected View onCreateViewFinished(LayoutInflater inflater, @Nullable ViewGroup container,
                                        @Nullable Bundle savedInstance) {
        return null;
    }

    /**
     * The same hook under the names the older screens use.
     */
    @Nullable
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Nullable
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                     @Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * The activity the fragment is attached to, null when detached.
     */
    @Nullable
    public final FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        View view = onCreateViewFinished(inflater, container, savedInstanceState);
        if (view != null) {
            return view;
        }
        view = createView(inflater, container, savedInstanceState);
        if (view == null) {
            view = createContentView(inflater, container, savedInstanceState);
        }
        if (view != null) {
            return view;
        }
        if (getViewId() != 0) {
            return inflater.inflate(getViewId(), container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView();
        initListener();
    }

    @Override
    public void onDestroyView() {
        eventBus.unregister(this);
        hideLoadingIndicator();
        super.onDestroyView();
    }

    public void initView() {
    }

    public void initListener() {
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Receives every posted type; a Throwable hides the loading indicator.
     */
    @Subscribe
    public void onEvent(Object event) {
        if (event instanceof Throwable) {
            hideLoadingIndicator();
        }
    }

    public void showLoadingIndicator() {
        showLoadingIndicator(false);
    }

    /**
     * Same as showLoadingIndicator(), but the caller chooses whether back press dismisses it.
     */
    public void showLoadingIndicator(boolean isCancellable) {
        // At most one dialog at a time, and only while the fragment is attached.
        if (progressDialog == null && isAdded() && getContext() != null) {
            progressDialog = new ProgressDialog(requireContext(), R.style.MyTheme);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(isCancellable);
            final ProgressDialog shownDialog = progressDialog;
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (progressDialog == shownDialog) {
                        progressDialog = null;
                    }
                    onLoadingIndicatorCancelled();
                }
            });
            progressDialog.setIndeterminateDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.progressbar_drawable));
            progressDialog.show();
        }
    }

    /**
     * Called when a screen's loading is given up; screens that wait on a call override it.
     */
    protected void onLoadingIndicatorCancelled() {
    }

    public void hideLoadingIndicator() {
        if (progressDialog != null && progressDialog.isShowing() && getContext() != null) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void hideKeyboard(@Nullable View view) {
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showToast(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows message at the top of view in the given colours; does nothing without a view or a
     * context.
     */
    public void showTopSnackBar(@Nullable View view, String message, int backgroundColor, int textColor) {
        Context context = getContext();
        if (context == null || view == null) {
            return;
        }
        TSnackbar snackbar = TSnackbar.make(view, message == null ? "" : message, TSnackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        if (textView != null) {
            textView.setTypeface(ResourcesCompat.getFont(context, R.font.avenir_roman));
            textView.setTextSize(14f);
            textView.setTextColor(ContextCompat.getColor(context, textColor));
        }
        snackbar.show();
    }

    /**
     * A plain message dialog with an optional title; only its OK button closes it, and then
     * dismissHandler runs. Does nothing without a context.
     */
    public void showSimpleDialog(@Nullable String header, String message,
                                 @Nullable DialogInterface.OnDismissListener dismissHandler) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (header != null) {
            builder.setTitle(header);
        }
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.dialog_text_ok), null);
        AlertDialog dialog = builder.create();
        if (dismissHandler != null) {
            dialog.setOnDismissListener(dismissHandler);
        }
        dialog.show();
    }
}
