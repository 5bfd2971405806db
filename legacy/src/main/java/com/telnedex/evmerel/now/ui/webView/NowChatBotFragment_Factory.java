/*
 * Dagger factory for NowChatBotFragment, which takes no dependencies. The create method returns
 * one shared factory, while get and newInstance each build a new fragment.
 */
package com.telnedex.evmerel.now.ui.webView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NowChatBotFragment_Factory implements Factory<NowChatBotFragment> {
  @Override
  public NowChatBotFragment get() {
    return newInstance();
  }

  public static NowChatBotFragment_Factory create() {
    // The holder class is initialized on first access, so the single factory is created lazily and
    // only once per class loader.
    return InstanceHolder.INSTANCE;
  }

  public static NowChatBotFragment newInstance() {
    return new NowChatBotFragment();
  }

  private static final class InstanceHolder {
    private static final NowChatBotFragment_Factory INSTANCE = new NowChatBotFragment_Factory();
  }
}
