// Stand-in for the Scandit cards carousel view (outside code for a scanner's UI): only the two
// listener types that the .NET peers implement.
package com.scandit.datacapture.core.internal.sdk.ui.cardscarousel;

import android.widget.EditText;

public class CardsCarouselView {
	public interface Listener {
		Integer iconResForTextChange (String oldText, String newText);

		void onCardIconTapped (CardData card, Integer index, String text);

		void onCardTapped (CardData card);

		void onEditableFieldFinishedEditing (CardData card, EditText field);

		void onEditableFieldTapped (CardData card, EditText field);
	}

	public interface UiListener {
		void onAcceptScanButtonTapped ();

		void onCancelScanButtonTapped ();

		void onRestartScanButtonTapped ();

		void onSwipedDownWhileExpanded ();

		void onSwipedUpWhileCollapsed ();

		void onTappedWhileCollapsed ();
	}
}
