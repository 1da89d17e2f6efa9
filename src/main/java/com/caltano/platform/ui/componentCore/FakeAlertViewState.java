/*
 * Defines fixed toast and in-content alert states as static constants, built once when the class
 * is first loaded and then shared by every reader. Most alert kinds appear in several forms: a
 * full form with title, subtitle and icon; a default form with a null subtitle; and forms that
 * pass plain strings instead of SemanticText.Raw. The plain-string forms select other constructors
 * of the same view-state classes. Callbacks written as () -> Unit.INSTANCE do nothing, so invoking
 * them has no effect.
 */
package com.caltano.platform.ui.componentCore;

import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.resources.images.SemanticIcon;

import app.core.ToastErrorDefaultLogAction;

import kotlin.Unit;

/**
 * Declared abstract and holding only static fields, so it is read through those fields rather than
 * instantiated.
 */
public abstract class FakeAlertViewState {

    /***********************
     ***** Toast Alerts *****
     ***********************/
    public static final ToastAlertViewState.Success toastSuccess = new ToastAlertViewState.Success(
        "ToastSuccess"/* id */,
        new SemanticText.Raw("Title"),
        new SemanticText.Raw("Added to list"),
        SemanticIcon.Check,
        () -> Unit.INSTANCE
    );

    /**
     * Empty id, null subtitle and a null action instead of the no-op lambda, leaving only a title
     * and an icon.
     */
    public static final ToastAlertViewState.Success toastSuccessDefault = new ToastAlertViewState.Success(
        "",
        new SemanticText.Raw("Title"),
        null/* subTitle */,
        SemanticIcon.Check,
        null
    );

    /**
     * Same content as toastSuccess but given as plain strings, which calls the String overload of
     * the Success constructor.
     */
    public static final ToastAlertViewState.Success toastSuccessDeprecated = new ToastAlertViewState.Success(
        "ToastSuccessDeprecated"/* id */,
        "Title",
        "Added to list",
        SemanticIcon.Check,
        () -> Unit.INSTANCE
    );

    public static final ToastAlertViewState.Success toastSuccessDefaultDeprecated = new ToastAlertViewState.Success(
        "",
        "Title",
        null/* subTitle */,
        SemanticIcon.Check,
        () -> Unit.INSTANCE
    );

    /**
     * Error toasts take two icons, SemanticIcon.Error and then SemanticIcon.Refresh, before the
     * action.
     */
    public static final ToastAlertViewState.Error toastError = new ToastAlertViewState.Error(
        "ToastError"/* id */,
        new SemanticText.Raw("Something went wrong"),
        new SemanticText.Raw("Pull to refresh"),
        SemanticIcon.Error,
        SemanticIcon.Refresh,
        () -> Unit.INSTANCE
    );

    /**
     * Keeps the id of toastError and differs from it only by the null subtitle and the null
     * action.
     */
    public static final ToastAlertViewState.Error toastErrorDefault = new ToastAlertViewState.Error(
        "ToastError"/* id */,
        new SemanticText.Raw("Something went wrong"),
        null/* subTitle */,
        SemanticIcon.Error,
        SemanticIcon.Refresh,
        null
    );

    /**
     * The String form of Error takes an extra argument after the id, passed null here, so it has
     * seven parameters against six for the SemanticText form.
     */
    public static final ToastAlertViewState.Error toastErrorDeprecated = new ToastAlertViewState.Error(
        "ToastErrorDeprecated"/* id */,
        null,
        "Something went wrong",
        "Pull to refresh",
        SemanticIcon.Error,
        SemanticIcon.Refresh,
        () -> Unit.INSTANCE
    );

    /**
     * Empty id, null subtitle and both icon slots null, with a ToastErrorDefaultLogAction object
     * in place of a no-op lambda.
     */
    public static final ToastAlertViewState.Error toastErrorMinimal = new ToastAlertViewState.Error(
        "",
        null,
        "Something went wrong",
        null/* subTitle */,
        null,
        null,
        new ToastErrorDefaultLogAction()
    );

    /**
     * No text, icon or id given here.
     */
    public static final ToastAlertViewState.NoInternet toastNoInternet = new ToastAlertViewState.NoInternet("", () -> Unit.INSTANCE, () -> Unit.INSTANCE);


    /**************************
     ***** InContent Alerts *****
     **************************/

    public static final InContentAlertViewState.Success inContentSuccess = new InContentAlertViewState.Success(
        "ContentSuccess"/* id */,
        new SemanticText.Raw("Title"),
        new SemanticText.Raw("Added to list"),
        SemanticIcon.Check
    );

    /**
     * Like inContentSuccess but with a null subtitle; in-content states take no action argument,
     * unlike the toasts.
     */
    public static final InContentAlertViewState.Success inContentSuccessDefault = new InContentAlertViewState.Success(
        "ContentSuccessDefault"/* id*/,
        new SemanticText.Raw("Title"),
        null/* subTitle */,
        SemanticIcon.Check
    );

    /**
     * The String form of in-content Success takes one text after the id instead of a separate
     * title and subtitle.
     */
    public static final InContentAlertViewState.Success inContentSuccessDeprecated = new InContentAlertViewState.Success(
        "ContentSuccessDeprecated"/* id */,
        "Added to list",
        SemanticIcon.Check
    );

    /**
     * Passes null for that single text, leaving only the id and the icon.
     */
    public static final InContentAlertViewState.Success inContentSuccessDefaultDeprecated = new InContentAlertViewState.Success(
        "ContentSuccessDefaultDeprecated"/* id */,
        null,
        SemanticIcon.Check
    );

    /**
     * Mirrors inContentSuccess but uses SemanticIcon.Error.
     */
    public static final InContentAlertViewState.Error inContentError = new InContentAlertViewState.Error(
        "ContentError"/* id */,
        new SemanticText.Raw("Title"),
        new SemanticText.Raw("Pull to refresh"),
        SemanticIcon.Error
    );

    public static final InContentAlertViewState.Error inContentErrorDefault = new InContentAlertViewState.Error(
        "ContentErrorDefault"/* id */,
        new SemanticText.Raw("Title"),
        null/* subTitle */,
        SemanticIcon.Error
    );

    /**
     * Unlike Success, the String form of Error keeps separate title and subtitle arguments.
     */
    public static final InContentAlertViewState.Error inContentErrorDeprecated = new InContentAlertViewState.Error(
        "ContentErrorDeprecated"/* id */,
        "Title",
        "Pull to refresh",
        SemanticIcon.Error
    );

    public static final InContentAlertViewState.Error inContentErrorDefaultDeprecated = new InContentAlertViewState.Error(
        "ContentErrorDefaultDeprecated"/* id */,
        "Title",
        null/* subTitle */,
        SemanticIcon.Error
    );

    /**
     * inContentNeutral and inContentNeutralDefault pass identical arguments apart from their ids,
     * and both have a null subtitle.
     */
    public static final InContentAlertViewState.Neutral inContentNeutral = new InContentAlertViewState.Neutral(
        "ContentNeutral"/* id */,
        new SemanticText.Raw("Title"),
        null/* subTitle */,
        SemanticIcon.Help
    );

    public static final InContentAlertViewState.Neutral inContentNeutralDefault = new InContentAlertViewState.Neutral(
        "ContentNeutralDefault"/* id */,
        new SemanticText.Raw("Title"),
        null/* subTitle */,
        SemanticIcon.Help
    );

    public static final InContentAlertViewState.Neutral inContentNeutralDeprecated = new InContentAlertViewState.Neutral(
        "ContentNeutralDeprecated"/* id */,
        "Title",
        "A meaningful subtitle",
        SemanticIcon.Help
    );

    /**
     * The only in-content constant with an empty id.
     */
    public static final InContentAlertViewState.Neutral inContentNeutralDefaultDeprecated = new InContentAlertViewState.Neutral(
        "",
        "Title",
        null/* subTitle */,
        SemanticIcon.Help
    );

    public static final InContentAlertViewState.NotInteractive inContentNotInteractive = new InContentAlertViewState.NotInteractive(
        "ContentNotInteractive"/* id */,
        new SemanticText.Raw("Title"),
        new SemanticText.Raw("A meaningful subtitle"),
        SemanticIcon.Check
    );

    public static final InContentAlertViewState.NotInteractive inContentNotInteractiveDefault = new InContentAlertViewState.NotInteractive(
        "ContentNotInteractiveDefault"/* id */,
        new SemanticText.Raw("Title"),
        null/* subTitle */,
        SemanticIcon.Check
    );

    /**
     * As with Success, the String form of NotInteractive takes one text after the id.
     */
    public static final InContentAlertViewState.NotInteractive inContentNotInteractiveDeprecated = new InContentAlertViewState.NotInteractive(
        "ContentNotInteractiveDeprecated"/* id */,
        "A meaningful subtitle",
        SemanticIcon.Check
    );

    /**
     * Null for that single text leaves only the id and the icon.
     */
    public static final InContentAlertViewState.NotInteractive inContentNotInteractiveDefaultDeprecated = new InContentAlertViewState.NotInteractive(
        "ContentNotInteractiveDefaultDeprecated"/* id */,
        null/* subTitle */,
        SemanticIcon.Check
    );
}
