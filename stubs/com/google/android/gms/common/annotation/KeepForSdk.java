// Stand-in for play-services-basement's KeepForSdk annotation, which no registry here serves.
package com.google.android.gms.common.annotation;

import java.lang.annotation.Documented;

@Documented
public @interface KeepForSdk {
}
