/*
 * Annotation for types and methods, kept in class files but not at runtime. Its two boolean flags
 * both default to false, and the annotation is applied to itself.
 */
package DrabeMex;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
@GwtCompatible
public @interface GwtCompatible {
    boolean serializable() default false;

    boolean emulated() default false;
}
