package LannoTo;

/**
 * Subclasses must implement these two three-string callbacks as well as the abstract ones
 * inherited from AdShowListener.
 */
public abstract class BiFemtoTionServer_2 extends AdShowListener {
    public abstract void CalveLin(String first, String second, String third);

    public abstract void TechnoZooThermoView(String first, String second, String third);
}
