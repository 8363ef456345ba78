/*
 * Callback contract around keyed OAuth2 values: update gets the OAuth2Data, key, new value and an
 * error flag, retrieve returns nothing and hands its String to a Function1 callback, and remove
 * and noData take the key.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia.oauth2;

import fl.Function1;

import org.jetbrains.annotations.NotNull;

import tk.Unit;

public interface OAuth2StoreListener {

  public void update(@NotNull OAuth2Data oAuth2Data, @NotNull String key, @NotNull
                     String newValue, boolean error);

  public void retrieve(@NotNull String key, @NotNull Function1<? super String,
          Unit> callback);

  public void remove(@NotNull OAuth2Data oAuth2Data, @NotNull String key);

  public void noData(@NotNull String key);
}
