/*
 * Forwards the callbacks of a Java permissions listener interface to a managed .NET
 * implementation, using native methods that the Mono runtime binds. The static block registers the
 * class with its managed type before any instance is used. The constructor pairs each new instance
 * with a managed object, and each public callback hands its argument straight to the matching
 * native method.
 */
package mono.com.mapbox.common.location.compat.permissions;

public class PermissionsListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.common.location.compat.permissions.PermissionsListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry gives a native method name, its JNI signature, a handler
		// name and the managed type holding it.
		__md_methods = 
			"n_onExplanationNeeded:(Ljava/util/List;)V:GetOnExplanationNeeded_Ljava_util_List_Handler:Com.Mapbox.Common.Location.Compat.Permissions.IPermissionsListenerInvoker, MapboxCommon23.Maui\n" +
			"n_onPermissionResult:(Z)V:GetOnPermissionResult_ZHandler:Com.Mapbox.Common.Location.Compat.Permissions.IPermissionsListenerInvoker, MapboxCommon23.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Common.Location.Compat.Permissions.IPermissionsListenerImplementor, MapboxCommon23.Maui", PermissionsListenerImplementor.class, __md_methods);
	}
	
	public PermissionsListenerImplementor ()
	{
		super ();
		// Only the exact class activates here, so a subclass does its own activation rather than
		// creating a second managed object.
		if (getClass () == PermissionsListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Mapbox.Common.Location.Compat.Permissions.IPermissionsListenerImplementor, MapboxCommon23.Maui", "", this, new java.lang.Object[] {  });
		}
	}
	
	public void onExplanationNeeded (java.util.List p0)
	{
		n_onExplanationNeeded (p0);
	}
	
	private native void n_onExplanationNeeded (java.util.List p0);
	
	public void onPermissionResult (boolean p0)
	{
		n_onPermissionResult (p0);
	}
	
	private native void n_onPermissionResult (boolean p0);
	
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first use, so a peer that never gets a reference allocates none.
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
