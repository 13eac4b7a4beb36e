package CalveLin;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface Converter<I,O>{
    O apply(I input);
}
