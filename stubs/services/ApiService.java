// Stand-in for a concrete kotlinx.coroutines.CoroutineScope (invented name services.ApiService); S1.c_2 wraps a real scope into one.
package services;

public interface ApiService extends kotlinx.coroutines.CoroutineScope {
}
