// Stand-in for appcompat MenuBuilder.
package menu;

public class MenuModel {
}
