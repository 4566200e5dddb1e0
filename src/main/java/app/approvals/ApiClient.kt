/*
 * Narrows ApprovalsApi to the activity's client, adding a status-filtered fetch that delegates to
 * listApprovals.
 */
package app.approvals

/** The app's API client: ApprovalsApi under the name the activity's callers use. */
class ApiClient(baseUrl: String, sessionId: String?) : ApprovalsApi(baseUrl, sessionId) {
    fun fetchByStatus(status: String?): List<Approval> = listApprovals(status)
}
