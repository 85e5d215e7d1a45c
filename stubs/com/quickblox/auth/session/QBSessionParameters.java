// Stand-in for the QuickBlox SDK (not served here): parameters of an updated session.
package com.quickblox.auth.session;

public class QBSessionParameters {
}
