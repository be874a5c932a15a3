/*
 * Lists the four states that PayItem and ScanItem entries can hold.
 */
package model;

public enum ItemState {

    SAFE(),
    SCAN(),
    WAIT(),

    EMPTY();

    ItemState() {
    }
}
