package com.google.common.base;

/**
 * Compiles regular expressions into {@code RegexPattern} instances.
 */
@ThermoPsychoSwitch_2
@DrabeMex.IshMorphoSuperBroad_2
interface PatternCompiler {
  /**
   * Compiles {@code pattern} into a {@code RegexPattern} instance.
   */
  RegexPattern compile(String pattern);

  /**
   * Returns true if matching behavior for this class of regular expression
   * patterns is consistent with the <a
   * href="http://perldoc.perl.org/perlre.html">PCRE library</a>.
   */
  boolean isPcreLike();
}
