/*
 * Declares the typed binding for the fragment_now_chatbot layout, exposing a WebView and a loading
 * indicator view as final fields. Static factories either inflate the layout or bind an existing
 * view. The one- and three-argument forms look up the default component from DataBindingUtil and
 * defer to the deprecated overloads. Those overloads take the component explicitly and call
 * ViewDataBinding, which builds the concrete subclass.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class FragmentNowChatbotBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView chatBotWebView;

    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView loading;

    /**
     * Called by the concrete subclass with the views it pulled out of the inflated tree. Both
     * fields are set once here and stay fixed for the lifetime of the binding.
     */
    protected FragmentNowChatbotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView chatBotWebView
        , com.wang.avi.AVLoadingIndicatorView loading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatBotWebView = chatBotWebView;
        this.loading = loading;
    }

    @NonNull
    public static FragmentNowChatbotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNowChatbotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNowChatbotBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNowChatbotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentNowChatbotBinding>inflateInternal(inflater, R.layout.fragment_now_chatbot, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentNowChatbotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentNowChatbotBinding>inflateInternal(inflater, R.layout.fragment_now_chatbot, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentNowChatbotBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast depends on the view having been inflated from fragment_now_chatbot, since that
        // layout id decides which binding class ViewDataBinding creates.
        return (FragmentNowChatbotBinding)bind(bindingComponent, view, R.layout.fragment_now_chatbot);
    }
}
