/*
 * Forwards the carousel view's UI gesture and button callbacks from Java to a managed .NET
 * listener under the Mono runtime. The static block registers six parameterless native stubs, and
 * the constructor activates the managed peer. Each public callback simply invokes its native
 * counterpart, so all behaviour lives in managed code. The reference list lets the runtime pin
 * Java objects to this peer.
 */
package mono.com.scandit.datacapture.core.internal.sdk.ui.cardscarousel;

public class CardsCarouselView_UiListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.scandit.datacapture.core.internal.sdk.ui.cardscarousel.CardsCarouselView.UiListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Every entry has the signature ()V, so none of these callbacks passes data or returns a
		// value, and the event itself is the whole message.
		__md_methods = 
			"n_onAcceptScanButtonTapped:()V:GetOnAcceptScanButtonTappedHandler:Com.Scandit.Datacapture.Core.Internal.Sdk.UI.Cardscarousel.CardsCarouselView/IUiListenerInvoker, ScanditCaptureCoreDroid\n" +
			"n_onCancelScanButtonTapped:()V:GetOnCancelScanButtonTappedHandler:Com.Scandit.Datacapture.Core.Internal.Sdk.UI.Cardscarousel.CardsCarouselView/IUiListenerInvoker, ScanditCaptureCoreDroid\n" +
			"n_onRestartScanButtonTapped:()V:GetOnRestartScanButtonTappedHandler:Com.Scandit.Datacapture.Core.Internal.Sdk.UI.Cardscarousel.CardsCarouselView/IUiListenerInvoker, ScanditCaptureCoreDroid\n" +
			"n_onSwipedDownWhileExpanded:()V:GetOnSwipedDownWhileExpandedHandler:Com.Scandit.Datacapture.Core.Internal.Sdk.UI.Cardscarousel.CardsCarouselView/IUiListenerInvoker, ScanditCaptureCoreDroid\n" +
			"n_onSwipedUpWhileCollapsed:()V:GetOnSwipedUpWhileCollapsedHandler:Com.Scandit.Datacapture.Core.Internal.Sdk.UI.Cardscarousel.CardsCarouselView/IUiListenerInvoker, ScanditCaptureCoreDroid\n" +
			"n_onTappedWhileCollapsed:()V:GetOnTappedWhileCollapsedHandler:Com.Scandit.Datacapture.Core.Internal.Sdk.UI.Cardscarousel.CardsCarouselView/IUiListenerInvoker, ScanditCaptureCoreDroid\n" +
			"";
		// The first string names the managed implementor type and assembly that the runtime pairs
		// with this Java class.
		mono.android.Runtime.register ("Com.Scandit.Datacapture.Core.Internal.Sdk.UI.Cardscarousel.CardsCarouselView+IUiListenerImplementor, ScanditCaptureCoreDroid", CardsCarouselView_UiListenerImplementor.class, __md_methods);
	}


	public CardsCarouselView_UiListenerImplementor ()
	{
		super ();
		// Only an instance of exactly this class activates the managed peer here, using the
		// parameterless managed constructor; subclasses handle their own activation.
		if (getClass () == CardsCarouselView_UiListenerImplementor.class) mono.android.TypeManager.Activate ("Com.Scandit.Datacapture.Core.Internal.Sdk.UI.Cardscarousel.CardsCarouselView+IUiListenerImplementor, ScanditCaptureCoreDroid", "", this, new java.lang.Object[] {  });
	}

	public void onAcceptScanButtonTapped ()
	{
		// Calls into the managed handler on the calling thread and returns only when it finishes.
		n_onAcceptScanButtonTapped ();
	}

	private native void n_onAcceptScanButtonTapped ();


	public void onCancelScanButtonTapped ()
	{
		n_onCancelScanButtonTapped ();
	}

	private native void n_onCancelScanButtonTapped ();


	public void onRestartScanButtonTapped ()
	{
		n_onRestartScanButtonTapped ();
	}

	private native void n_onRestartScanButtonTapped ();


	public void onSwipedDownWhileExpanded ()
	{
		n_onSwipedDownWhileExpanded ();
	}

	private native void n_onSwipedDownWhileExpanded ();


	public void onSwipedUpWhileCollapsed ()
	{
		n_onSwipedUpWhileCollapsed ();
	}

	private native void n_onSwipedUpWhileCollapsed ();


	public void onTappedWhileCollapsed ()
	{
		n_onTappedWhileCollapsed ();
	}

	private native void n_onTappedWhileCollapsed ();

	private java.util.ArrayList refList;
	/**
	 * Lazily creates the list, so peers that are never given a reference allocate nothing.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
