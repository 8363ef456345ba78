/*
 * Builds the shared kind-0 JobCanceller once; its target is a boolean state only when the loader
 * is configured, and null otherwise.
 */
package app.text.spans;

import loader.ContainerMapper;

public final class TypedDelegateHolder {
   public static final JobCanceller instance;

   static {
      // The holder must exist before createBooleanState runs, since that method registers a
      // callback referring to it.
      JobCanceller holder = new JobCanceller(0);
      Object state = null;
      if (ContainerMapper.isConfigured()) {
         state = holder.createBooleanState();
      }

      holder.target = state;
      instance = holder;
   }
}
