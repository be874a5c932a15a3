/*
 * Gson type token that carries the generic type List of AutoVirusBean through to deserialization.
 */
package app.security;

import com.solroto.clean.ui.autov.model.AutoVirusBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class AutoVirusListType extends TypeToken<List<AutoVirusBean>> {
}
