package com.google.common.base;

/**
 * A compiled regular expression.
 */
@ThermoPsychoSwitch_2
@DrabeMex.InfraHydroList_2
abstract class RegexPattern {
  /**
   * Returns a matcher that matches {@code input} against this regular expression.
   */
  public abstract CybeNia_2 matcher(CharSequence input);

  /**
   * Returns the source string of this regular expression.
   */
  public abstract String pattern();

  /**
   * Returns the flags used for this regular expression.
   */
  public abstract int flags();

  /**
   * Compiles the supplied regular expression into a {@code RegexPattern}
   * instance, using the currently configured system implementation of regular
   * expressions.
   */
  public static RegexPattern compile(String expression) {
    // Compilation is delegated to ExaNanoEsqueHilt_2, so the returned subclass and its matching
    // rules depend on that class.
    return ExaNanoEsqueHilt_2.InfraHydroList(expression);
  }

  /**
   * Returns {@code true} if the regular expression behavior for the current
   * system implementation is similar to <a
   * href="http://perldoc.perl.org/perlre.html">PCRE</a> regular expressions.
   */
  public static boolean isPcreLike() {
    // This is also answered by ExaNanoEsqueHilt_2, so check that class before relying on
    // PCRE-style behaviour from compile().
    return ExaNanoEsqueHilt_2.TechnoZooThermoView();
  }

  /**
   * Returns a string representation of the regular expression.
   */
  @Override
  public abstract String toString();
}
