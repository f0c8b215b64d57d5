// Stand-in for appcompat ActionMenuPresenter: its overflow popup.
package shared;

import menu.PopupHelper;

public class OverflowPresenter {
    public PopupHelper overflowPopup;
}
