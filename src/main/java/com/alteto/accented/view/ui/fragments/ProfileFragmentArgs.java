/*
 * Reads the profile destination's id argument from a Bundle. fromBundle is the only way to make an
 * instance: it stores the bundle's id, or "" when the key is absent, and getId returns the stored
 * value.
 */
package com.alteto.accented.view.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the profileFragment destination, in the form Safe Args generates. id defaults to
 * "" (the signed-in user's own profile).
 */
public class ProfileFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ProfileFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileFragmentArgs __result = new ProfileFragmentArgs();
    // The class loader is set before any value is read from the bundle.
    bundle.setClassLoader(ProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      String id;
      id = bundle.getString("id");
      // A key that is present but holds null is rejected, whereas a missing key falls back to "".
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("id", id);
    } else {
      __result.arguments.put("id", "");
    }
    return __result;
  }

  @NonNull
  public String getId() {
    return (String) arguments.get("id");
  }
}
