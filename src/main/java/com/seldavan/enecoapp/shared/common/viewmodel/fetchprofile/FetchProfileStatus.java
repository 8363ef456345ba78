/*
 * An abstract base whose subclasses each report an error count through getErrorCount.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.fetchprofile;

public abstract class FetchProfileStatus {
   public abstract int getErrorCount();
}
