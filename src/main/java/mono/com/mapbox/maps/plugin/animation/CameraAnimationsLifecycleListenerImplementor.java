/*
 * Lets managed (.NET) code act as a Mapbox CameraAnimationsLifecycleListener. Each of the four
 * lifecycle callbacks that the Java side invokes is passed unchanged to a private native method,
 * and the Mono runtime routes that call to the managed implementation named in the registration
 * string. The static initializer must run before any native call, and the constructor pairs each
 * new Java object with its managed peer. The reference list keeps extra Java objects reachable
 * from this peer.
 */
package mono.com.mapbox.maps.plugin.animation;


public class CameraAnimationsLifecycleListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.animation.CameraAnimationsLifecycleListener
{
	/**
	 * Holds one line per native method, each split by colons into the native name, its JNI
	 * signature, the managed handler getter, and the managed invoker type with its assembly; the
	 * runtime reads this table when the class is registered.
	 */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onAnimatorCancelling:(Lcom/mapbox/maps/plugin/animation/CameraAnimatorType;Landroid/animation/ValueAnimator;Ljava/lang/String;)V:GetOnAnimatorCancelling_Lcom_mapbox_maps_plugin_animation_CameraAnimatorType_Landroid_animation_ValueAnimator_Ljava_lang_String_Handler:Com.Mapbox.Maps.Plugin.Animation.ICameraAnimationsLifecycleListenerInvoker, MapboxBase.Maui\n" +
			"n_onAnimatorEnding:(Lcom/mapbox/maps/plugin/animation/CameraAnimatorType;Landroid/animation/ValueAnimator;Ljava/lang/String;)V:GetOnAnimatorEnding_Lcom_mapbox_maps_plugin_animation_CameraAnimatorType_Landroid_animation_ValueAnimator_Ljava_lang_String_Handler:Com.Mapbox.Maps.Plugin.Animation.ICameraAnimationsLifecycleListenerInvoker, MapboxBase.Maui\n" +
			"n_onAnimatorInterrupting:(Lcom/mapbox/maps/plugin/animation/CameraAnimatorType;Landroid/animation/ValueAnimator;Ljava/lang/String;Landroid/animation/ValueAnimator;Ljava/lang/String;)V:GetOnAnimatorInterrupting_Lcom_mapbox_maps_plugin_animation_CameraAnimatorType_Landroid_animation_ValueAnimator_Ljava_lang_String_Landroid_animation_ValueAnimator_Ljava_lang_String_Handler:Com.Mapbox.Maps.Plugin.Animation.ICameraAnimationsLifecycleListenerInvoker, MapboxBase.Maui\n" +
			"n_onAnimatorStarting:(Lcom/mapbox/maps/plugin/animation/CameraAnimatorType;Landroid/animation/ValueAnimator;Ljava/lang/String;)V:GetOnAnimatorStarting_Lcom_mapbox_maps_plugin_animation_CameraAnimatorType_Landroid_animation_ValueAnimator_Ljava_lang_String_Handler:Com.Mapbox.Maps.Plugin.Animation.ICameraAnimationsLifecycleListenerInvoker, MapboxBase.Maui\n" +
			"";
		// Runs once when the class loads, so every native n_ method is bound before any instance
		// can call it; an unbound native method would throw UnsatisfiedLinkError.
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Animation.ICameraAnimationsLifecycleListenerImplementor, MapboxBase.Maui", CameraAnimationsLifecycleListenerImplementor.class, __md_methods);
	}


	public CameraAnimationsLifecycleListenerImplementor ()
	{
		super ();
		// Only an exact instance of this class activates the managed peer here; a subclass skips
		// this step so that its own constructor can activate the managed type that matches it.
		if (getClass () == CameraAnimationsLifecycleListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Animation.ICameraAnimationsLifecycleListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
		}
	}


	public void onAnimatorCancelling (com.mapbox.maps.plugin.animation.CameraAnimatorType type, android.animation.ValueAnimator animator, java.lang.String owner)
	{
		n_onAnimatorCancelling (type, animator, owner);
	}

	private native void n_onAnimatorCancelling (com.mapbox.maps.plugin.animation.CameraAnimatorType type, android.animation.ValueAnimator animator, java.lang.String owner);


	public void onAnimatorEnding (com.mapbox.maps.plugin.animation.CameraAnimatorType type, android.animation.ValueAnimator animator, java.lang.String owner)
	{
		n_onAnimatorEnding (type, animator, owner);
	}

	private native void n_onAnimatorEnding (com.mapbox.maps.plugin.animation.CameraAnimatorType type, android.animation.ValueAnimator animator, java.lang.String owner);


	/**
	 * The only callback here with five arguments: the first animator and its owner, then
	 * newAnimator and newOwner. They are passed on in that order to match the registered JNI
	 * signature.
	 */
	public void onAnimatorInterrupting (com.mapbox.maps.plugin.animation.CameraAnimatorType type, android.animation.ValueAnimator animator, java.lang.String owner, android.animation.ValueAnimator newAnimator, java.lang.String newOwner)
	{
		n_onAnimatorInterrupting (type, animator, owner, newAnimator, newOwner);
	}

	private native void n_onAnimatorInterrupting (com.mapbox.maps.plugin.animation.CameraAnimatorType type, android.animation.ValueAnimator animator, java.lang.String owner, android.animation.ValueAnimator newAnimator, java.lang.String newOwner);


	public void onAnimatorStarting (com.mapbox.maps.plugin.animation.CameraAnimatorType type, android.animation.ValueAnimator animator, java.lang.String owner)
	{
		n_onAnimatorStarting (type, animator, owner);
	}

	private native void n_onAnimatorStarting (com.mapbox.maps.plugin.animation.CameraAnimatorType type, android.animation.ValueAnimator animator, java.lang.String owner);


	/**
	 * Creates the list on first use, so a peer that never receives a reference allocates none.
	 * Duplicates are kept, and each added object stays strongly reachable from this object until
	 * the list is cleared.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}


	/**
	 * Empties the list but keeps it allocated; a call made before any reference was added does
	 * nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}

	/**
	 * Stays null until the first monodroidAddReference call, and is a raw list that accepts
	 * objects of any type.
	 */
	private java.util.ArrayList refList;
}
