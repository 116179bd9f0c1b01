// Stand-in for the Scandit cards carousel's card data (outside code for a scanner's UI): the
// peers only pass it through.
package com.scandit.datacapture.core.internal.sdk.ui.cardscarousel;

public class CardData {
}
