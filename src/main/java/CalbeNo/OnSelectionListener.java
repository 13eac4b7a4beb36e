/*
 * Callback that receives the position of a selected entry.
 */
package CalbeNo;

public interface OnSelectionListener {
    void onSelected(int position);
}
