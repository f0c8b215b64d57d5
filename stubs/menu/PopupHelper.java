// Stand-in for appcompat MenuPopupHelper: whether its popup is showing.
package menu;

public class PopupHelper {
    public boolean showing;

    public boolean isShowing() {
        return showing;
    }
}
