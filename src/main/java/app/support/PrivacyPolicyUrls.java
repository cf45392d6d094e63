/*
 * Picks one of two fixed privacy policy addresses depending on whether FileShareHelper reports the
 * pro variant.
 */
package app.support;

import app.media5.FileShareHelper;

public abstract class PrivacyPolicyUrls {
   public static final String getPrivacyPolicyUrl() {
      return FileShareHelper.isProVariant() ? "https://policy.example/pro/home" : "https://policy.example/standard/home";
   }
}
