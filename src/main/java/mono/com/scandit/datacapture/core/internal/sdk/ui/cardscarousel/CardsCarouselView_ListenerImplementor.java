/*
 * Bridges the Java listener interface of the cards carousel view to a managed .NET implementation
 * running on the Mono runtime. Loading the class registers each native method stub with the
 * runtime, and construction activates the matching managed object. Every interface callback passes
 * its arguments straight to a native method whose body lives on the managed side. Values such as
 * the icon resource come back unchanged from the managed handler.
 */
package mono.com.scandit.datacapture.core.internal.sdk.ui.cardscarousel;

public class CardsCarouselView_ListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.scandit.datacapture.core.internal.sdk.ui.cardscarousel.CardsCarouselView.Listener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each line lists a native method, its JNI signature, the managed handler getter, and the
		// managed invoker type with its assembly, separated by colons. The trailing empty string
		// closes the newline-terminated list. Names and signatures must match the native
		// declarations below exactly so that each stub resolves to the right handler.
		__md_methods = 
			"n_iconResForTextChange:(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/Integer;:GetIconResForTextChange_Ljava_lang_String_Ljava_lang_String_Handler:Com.Scandit.Datacapture.Core.Internal.Sdk.UI.Cardscarousel.CardsCarouselView/IListenerInvoker, ScanditCaptureCoreDroid\n" +
			"n_onCardIconTapped:(Lcom/scandit/datacapture/core/internal/sdk/ui/cardscarousel/CardData;Ljava/lang/Integer;Ljava/lang/String;)V:GetOnCardIconTapped_Lcom_scandit_datacapture_core_internal_sdk_ui_cardscarousel_CardData_Ljava_lang_Integer_Ljava_lang_String_Handler:Com.Scandit.Datacapture.Core.Internal.Sdk.UI.Cardscarousel.CardsCarouselView/IListenerInvoker, ScanditCaptureCoreDroid\n" +
			"n_onCardTapped:(Lcom/scandit/datacapture/core/internal/sdk/ui/cardscarousel/CardData;)V:GetOnCardTapped_Lcom_scandit_datacapture_core_internal_sdk_ui_cardscarousel_CardData_Handler:Com.Scandit.Datacapture.Core.Internal.Sdk.UI.Cardscarousel.CardsCarouselView/IListenerInvoker, ScanditCaptureCoreDroid\n" +
			"n_onEditableFieldFinishedEditing:(Lcom/scandit/datacapture/core/internal/sdk/ui/cardscarousel/CardData;Landroid/widget/EditText;)V:GetOnEditableFieldFinishedEditing_Lcom_scandit_datacapture_core_internal_sdk_ui_cardscarousel_CardData_Landroid_widget_EditText_Handler:Com.Scandit.Datacapture.Core.Internal.Sdk.UI.Cardscarousel.CardsCarouselView/IListenerInvoker, ScanditCaptureCoreDroid\n" +
			"n_onEditableFieldTapped:(Lcom/scandit/datacapture/core/internal/sdk/ui/cardscarousel/CardData;Landroid/widget/EditText;)V:GetOnEditableFieldTapped_Lcom_scandit_datacapture_core_internal_sdk_ui_cardscarousel_CardData_Landroid_widget_EditText_Handler:Com.Scandit.Datacapture.Core.Internal.Sdk.UI.Cardscarousel.CardsCarouselView/IListenerInvoker, ScanditCaptureCoreDroid\n" +
			"";
		// Runs once at class load, before any instance exists, so the native methods are bound
		// before the first callback can reach them.
		mono.android.Runtime.register ("Com.Scandit.Datacapture.Core.Internal.Sdk.UI.Cardscarousel.CardsCarouselView+IListenerImplementor, ScanditCaptureCoreDroid", CardsCarouselView_ListenerImplementor.class, __md_methods);
	}


	public CardsCarouselView_ListenerImplementor ()
	{
		super ();
		// The exact-class check skips activation for Java subclasses, which activate their own
		// managed type. The empty signature and empty argument array select the managed
		// parameterless constructor.
		if (getClass () == CardsCarouselView_ListenerImplementor.class) mono.android.TypeManager.Activate ("Com.Scandit.Datacapture.Core.Internal.Sdk.UI.Cardscarousel.CardsCarouselView+IListenerImplementor, ScanditCaptureCoreDroid", "", this, new java.lang.Object[] {  });
	}

	public java.lang.Integer iconResForTextChange (java.lang.String p0, java.lang.String p1)
	{
		// Returns whatever the managed handler returns as a nullable Integer, with no checking on
		// the Java side.
		return n_iconResForTextChange (p0, p1);
	}

	private native java.lang.Integer n_iconResForTextChange (java.lang.String p0, java.lang.String p1);


	public void onCardIconTapped (com.scandit.datacapture.core.internal.sdk.ui.cardscarousel.CardData p0, java.lang.Integer p1, java.lang.String p2)
	{
		// The icon index and text are passed through as received, so any null values reach the
		// managed handler unchanged.
		n_onCardIconTapped (p0, p1, p2);
	}

	private native void n_onCardIconTapped (com.scandit.datacapture.core.internal.sdk.ui.cardscarousel.CardData p0, java.lang.Integer p1, java.lang.String p2);


	public void onCardTapped (com.scandit.datacapture.core.internal.sdk.ui.cardscarousel.CardData p0)
	{
		n_onCardTapped (p0);
	}

	private native void n_onCardTapped (com.scandit.datacapture.core.internal.sdk.ui.cardscarousel.CardData p0);


	public void onEditableFieldFinishedEditing (com.scandit.datacapture.core.internal.sdk.ui.cardscarousel.CardData p0, android.widget.EditText p1)
	{
		// The EditText is passed as the live widget, so the managed side sees the field's current
		// state when the call arrives.
		n_onEditableFieldFinishedEditing (p0, p1);
	}

	private native void n_onEditableFieldFinishedEditing (com.scandit.datacapture.core.internal.sdk.ui.cardscarousel.CardData p0, android.widget.EditText p1);


	public void onEditableFieldTapped (com.scandit.datacapture.core.internal.sdk.ui.cardscarousel.CardData p0, android.widget.EditText p1)
	{
		n_onEditableFieldTapped (p0, p1);
	}

	private native void n_onEditableFieldTapped (com.scandit.datacapture.core.internal.sdk.ui.cardscarousel.CardData p0, android.widget.EditText p1);

	/**
	 * Holds strong references for the runtime's garbage collection bridge, keeping added objects
	 * reachable from Java while this peer lives. The list is created lazily on the first add.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Empties the list but keeps it allocated, and does nothing if no reference was ever
		// added.
		if (refList != null)
			refList.clear ();
	}
}
