package app.security;

import com.solroto.clean.ui.autov.model.AutoVirusBean;

import g3.a_2;

import java.util.List;

/**
 * Type token for deserializing a List of AutoVirusBean.
 */
public class AutoVirusListType extends a_2<List<AutoVirusBean>> {
}
