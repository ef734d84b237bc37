package it.eng.auriga.module.business.login.service;

import it.eng.auriga.module.business.beans.AurigaLoginBean;

public class LoginService {

	public String login(AurigaLoginBean pLoginBean) throws Exception {
		return null;
	}

}
