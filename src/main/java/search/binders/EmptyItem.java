/*
 * Data-free marker item that makes the adapter show an ad card.
 */
package search.binders;

public class EmptyItem {


    public EmptyItem() {

    }

}
