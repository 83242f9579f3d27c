// Stand-in for Firebase JobDispatcher's JobParameters: what a dispatched job carries.
package com.firebase.jobdispatcher;

public interface JobParameters {
}
