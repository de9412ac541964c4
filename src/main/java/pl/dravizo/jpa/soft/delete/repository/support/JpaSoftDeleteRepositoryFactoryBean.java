package pl.dravizo.jpa.soft.delete.repository.support;

import javax.persistence.EntityManager;

import org.springframework.data.jpa.repository.support.JpaRepositoryFactoryBean;
import org.springframework.data.repository.Repository;
import org.springframework.data.repository.core.support.RepositoryFactorySupport;

/**
 * Type parameters follow JpaRepositoryFactoryBean: T is the repository interface, S its entity
 * type, ID the identifier type. Only the factory it creates differs.
 */
public class JpaSoftDeleteRepositoryFactoryBean<T extends Repository<S, ID>, S, ID> extends JpaRepositoryFactoryBean<T, S, ID> {

	/**
	 * Creates a new {@link JpaSoftDeleteRepositoryFactoryBean} for the given repository interface.
	 *
	 * @param repositoryInterface must not be {@literal null}.
	 */
	public JpaSoftDeleteRepositoryFactoryBean(Class<? extends T> repositoryInterface) {
		super(repositoryInterface);
	}

	/**
	 * Uses the soft delete aware repository factory instead of the default JPA one.
	 */
	@Override
	protected RepositoryFactorySupport createRepositoryFactory(EntityManager entityManager) {
		// The entity manager from the base class is passed on unchanged, so repositories built
		// here share its persistence context.
		return new JpaSoftDeleteRepositoryFactory(entityManager);
	}


}
