/*
 * Aliases only: each name resolves to the app.approvals type, so screen code and approvals code
 * share one class per model.
 */
package app.models

/** The screens' names for the app's models. */
typealias Approval = app.approvals.Approval
typealias ChatMessage = app.approvals.ChatMessage
typealias AppConnections = app.approvals.ConnectionGroups
typealias ConnectableApp = app.approvals.ConnApp
typealias PendingLink = app.approvals.ConnectionLink
typealias ServiceStatus = app.approvals.RemoteConfig
typealias UpdateInfo = app.approvals.Release
