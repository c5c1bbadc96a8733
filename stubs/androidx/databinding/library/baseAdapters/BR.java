/**
 * Stand-in for the BR class of androidx.databinding:databinding-adapters (baseAdapters), not
 * served: the library binds no variables, so only _all exists.
 */
package androidx.databinding.library.baseAdapters;

public class BR {
  public static final int _all = 0;
}
